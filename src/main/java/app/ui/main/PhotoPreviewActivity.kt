package app.ui.main

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.magic.camera.function.FunctionManager

/** Route /photo/preview: shows the function type that the user picked. */
class PhotoPreviewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = FunctionManager.currentType?.name })
    }
}
