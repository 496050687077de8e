package com.magic.camera.function

/** The order fits the dialog's ordinal-based events: old, childhood, cartoon, gender. */
enum class RecommendType { AGE_CHANGE, BACK_CHILDHOOD, CARTOON, SWAP_GENDER }
