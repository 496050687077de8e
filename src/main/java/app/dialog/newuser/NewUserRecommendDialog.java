/*
 * Shows a bottom-anchored dialog, full screen width, that offers four photo effects in a
 * two-column grid, each of them locked at first. onActivityCreated builds the four items, attaches
 * the adapter and wires the clicks. An unlocked item sets a flag in MMKV, selects its type in
 * FunctionManager and routes to the photo preview. A locked item loads the unlock video ad and
 * then either grants the reward at once under audit or shows an AdDialogFragment whose consumer
 * wraps UnlockAdCallback. populateItem swaps a slot for its unlocked variant, the close button
 * stores the lock flag and a capped close count before dismissing, and createBinding must run
 * before onActivityCreated.
 */
package app.dialog.newuser;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aandroidyr.exctsfun.ki.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import com.base.lib.ui.dialog.BaseDialogFragment;
import com.base.lib.ui.util.screen.ScreenUtils;
import com.common.base.util.StatHelper;
import com.common.base.util.config.AuditSwitch;
import com.core.ad.sdk.manager.AdManager;
import com.core.ad.sdk.manager.listener.AdListener;
import com.core.ui.ViewExt;
import com.core.ui.dialog.ad.AdDialogFragment;
import com.magic.camera.common.consumer.AdResultConsumer;
import com.magic.camera.function.FunctionManager;
import com.magic.camera.function.RecommendType;
import com.magic.camera.function.config.RecommendViewModel;
import com.magic.camera.home.bean.RecommendItem;
import com.magic.camera.home.databinding.RecommendDialogBinding;
import com.magic.camera.home.recommend.adapter.RecommendAdapter;

public final class NewUserRecommendDialog extends BaseDialogFragment {
    /**
     * The default MMKV store shared by the close action and the item clicks; the keys
     * home_recommend_ad_lock_status, home_recommend_ad_close_count and home_recommend_ad_count are
     * kept here.
     */
    public final MMKV cache;
    /**
     * Holds four entries in a fixed order: back childhood, swap gender, cartoon, age change.
     * populateItem picks its replacement by position, so its positions 0 to 3 must match the order
     * in which onActivityCreated adds them.
     */
    public List<RecommendItem> items;
    public RecommendAdapter adapter;
    /**
     * Assigned in createBinding and read in onActivityCreated for the grid and the close button,
     * so the inflation has to happen first.
     */
    public RecommendDialogBinding binding;

    /** Handles the close button: remembers the lock state and counts how often the dialog was closed. */
    public final class CloseClickAction implements Function1<View, Unit> {

        @Override
        public Unit invoke(View it) {
            cache.encode("home_recommend_ad_lock_status", false);
            // The count only grows while it is below 2, so it stops at 2. A count of 0 becomes 1,
            // 1 becomes 2, and at 2 neither MMKV nor the view-model store is written again.
            int closeCount = cache.decodeInt("home_recommend_ad_close_count", 0);
            if (closeCount < 2) {
                closeCount++;
                cache.encode("home_recommend_ad_close_count", closeCount);
                // Mirrors the same count into the view-model's store under the key app:new:user.
                RecommendViewModel.instance.getValue().store.saveInt("app:new:user", closeCount);
            }
            // Result -2 marks the close path. dismissAllowingStateLoss still removes the dialog
            // when the host has already saved its state.
            setResult(-2);
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        }
    }

    public static final class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            // The back key's release is consumed and the press passes through.
            return keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
        }
    }

    /**
     * Only fetches the default MMKV instance and creates an empty list; the items are added later,
     * once the activity exists.
     */
    public NewUserRecommendDialog() {
        this.cache = MMKV.defaultMMKV();
        this.items = new ArrayList<>();
    }

    /** Replaces the item at the given position with its unlocked variant. */
    public static final void populateItem(NewUserRecommendDialog dialog, int p) {
        // The colour stays null when the dialog has no context, and the slot is still replaced
        // with a null colour.
        Integer integer = null;
        if (p == 0) {
            Context context = dialog.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    integer = resources.getColor(R.color.magic_home_tab_text_color_select);
                }
            }
            // Each unlocked variant keeps its type and icon but uses the selected tab colour, the
            // free-use label and unlocked set to true, so the next click on this slot opens the
            // preview. A position outside 0 to 3 changes nothing. The slot must already exist,
            // because set replaces an entry and never appends one.
            dialog.items.set(p, new RecommendItem(RecommendType.BACK_CHILDHOOD, R.drawable.magic_camera_home_back_childhood_icon, R.drawable.magic_camera_dialog_recommend_locked_btn, R.drawable.camera_dialog_recommend_ic_unlock, integer, "免费使用", true));
        } else if (p == 1) {
            Context context = dialog.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    integer = resources.getColor(R.color.magic_home_tab_text_color_select);
                }
            }
            dialog.items.set(p, new RecommendItem(RecommendType.SWAP_GENDER, R.drawable.magic_camera_home_gender_icon, R.drawable.magic_camera_dialog_recommend_locked_btn, R.drawable.camera_dialog_recommend_ic_unlock, integer, "免费使用", true));
        } else if (p == 2) {
            Context context = dialog.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    integer = resources.getColor(R.color.magic_home_tab_text_color_select);
                }
            }
            dialog.items.set(p, new RecommendItem(RecommendType.CARTOON, R.drawable.magic_camera_home_cartoon_icon, R.drawable.magic_camera_dialog_recommend_locked_btn, R.drawable.camera_dialog_recommend_ic_unlock, integer, "免费使用", true));
        } else if (p == 3) {
            Context context = dialog.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    integer = resources.getColor(R.color.magic_home_tab_text_color_select);
                }
            }
            dialog.items.set(p, new RecommendItem(RecommendType.AGE_CHANGE, R.drawable.magic_camera_home_ageing_icon, R.drawable.magic_camera_dialog_recommend_locked_btn, R.drawable.camera_dialog_recommend_ic_unlock, integer, "免费使用", true));
        }
    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.magic_dialog_new_user_recommand, viewGroup, false, null);
        return this.binding;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        StatHelper.INSTANCE.onEvent("Z_tiro_popup_show");
        // Resets the ad count to 0 whenever the dialog's activity is created.
        this.cache.encode("home_recommend_ad_count", 0);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancelable and cancel-on-touch-outside both off, neither back nor a tap outside
            // dismisses the dialog. The key listener also consumes the back key's release.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnKeyListener(new BackKeyListener());
        }
        List<RecommendItem> list = this.items;
        RecommendType backChildhood = RecommendType.BACK_CHILDHOOD;
        Context context = getContext();
        Resources resources;
        Integer color;
        // Locked items use white text. The colour falls back to null when there is no context or
        // resources.
        if (context != null && (resources = context.getResources()) != null) {
            color = resources.getColor(com.kwad.sdk.R.color.white);
        } else {
            color = null;
        }
        // Locked variant: unlock button, lock icon, free-unlock label and unlocked set to false.
        list.add(new RecommendItem(backChildhood, R.drawable.magic_camera_home_back_childhood_icon, R.drawable.magic_camera_dialog_recommend_unlock_btn, R.drawable.camera_dialog_recommend_ic_lock, color, "免费解锁", false));
        List<RecommendItem> list2 = this.items;
        RecommendType swapGender = RecommendType.SWAP_GENDER;
        Context context2 = getContext();
        Resources resources2;
        Integer color2;
        if (context2 != null && (resources2 = context2.getResources()) != null) {
            color2 = resources2.getColor(com.kwad.sdk.R.color.white);
        } else {
            color2 = null;
        }
        list2.add(new RecommendItem(swapGender, R.drawable.magic_camera_home_gender_icon, R.drawable.magic_camera_dialog_recommend_unlock_btn, R.drawable.camera_dialog_recommend_ic_lock, color2, "免费解锁", false));
        List<RecommendItem> list3 = this.items;
        RecommendType cartoon = RecommendType.CARTOON;
        Context context3 = getContext();
        Resources resources3;
        Integer color3;
        if (context3 != null && (resources3 = context3.getResources()) != null) {
            color3 = resources3.getColor(com.kwad.sdk.R.color.white);
        } else {
            color3 = null;
        }
        list3.add(new RecommendItem(cartoon, R.drawable.magic_camera_home_cartoon_icon, R.drawable.magic_camera_dialog_recommend_unlock_btn, R.drawable.camera_dialog_recommend_ic_lock, color3, "免费解锁", false));
        List<RecommendItem> list4 = this.items;
        RecommendType ageChange = RecommendType.AGE_CHANGE;
        Context context4 = getContext();
        Resources resources4;
        Integer color4;
        if (context4 != null && (resources4 = context4.getResources()) != null) {
            color4 = resources4.getColor(com.kwad.sdk.R.color.white);
        } else {
            color4 = null;
        }
        list4.add(new RecommendItem(ageChange, R.drawable.magic_camera_home_ageing_icon, R.drawable.magic_camera_dialog_recommend_unlock_btn, R.drawable.camera_dialog_recommend_ic_lock, color4, "免费解锁", false));
        this.adapter = new RecommendAdapter(this.items);
        this.binding.magicCameraList.setAdapter(this.adapter);
        // Two columns, so the four items form a 2 by 2 grid.
        this.binding.magicCameraList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type and lock state are read from the current entry on each click, so a slot
                // replaced by populateItem behaves as unlocked from the next click on.
                RecommendType type = NewUserRecommendDialog.this.items.get(position).type;
                if (NewUserRecommendDialog.this.items.get(position).unlocked) {
                    // Lock status true is written before navigating; the close action writes
                    // false.
                    NewUserRecommendDialog.this.cache.encode("home_recommend_ad_lock_status", true);
                    FunctionManager.INSTANCE.setCurrentType(type);
                    ARouter.getInstance().build("/photo/preview").navigation();
                } else {
                    // Locked item: a rewarded video has to be watched before it gets unlocked.
                    NewUserRecommendDialog dialog = NewUserRecommendDialog.this;
                    FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
                    // The callback is given this dialog and the clicked position, and both
                    // branches below feed their ad events into it.
                    UnlockAdCallback unlockCallback = new UnlockAdCallback(dialog, position);
                    boolean auditOpen = AuditSwitch.isOpen();
                    if (auditOpen) {
                        StatHelper.INSTANCE.onEvent("ad_audit_switch_open");
                    }
                    // The ad is requested in both branches, before the audit switch decides
                    // whether it is shown.
                    AdManager.getInstance().loadAd("unlock_video");
                    if (auditOpen) {
                        // While under audit the reward is granted without showing an ad.
                        unlockCallback.onAdEvent(AdListener.Event.REWARD);
                        unlockCallback.onAdEvent(AdListener.Event.CLOSE);
                    } else {
                        AdResultConsumer consumer = new AdResultConsumer<>(unlockCallback);
                        AdDialogFragment adDialog = new AdDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("ad_name", "unlock_video");
                        args.putBoolean("is_wait_load", true);
                        adDialog.setArguments(args);
                        adDialog.consumer = consumer;
                        // The tag gets a random suffix from 1 to 100 inclusive, for example
                        // AdDialogFragment37, so repeated shows usually carry different tags.
                        adDialog.show(parentFragmentManager, "AdDialogFragment" + RangesKt.random(new IntRange(1, 100), Random.Default));
                    }
                    // The statistics event is chosen by the enum ordinal, not by the list
                    // position, and an ordinal above 3 sends no event.
                    int ordinal = type.ordinal();
                    if (ordinal == 0) {
                        StatHelper.INSTANCE.onEvent("Z_new_zero_old_deblock_click");
                    } else if (ordinal == 1) {
                        StatHelper.INSTANCE.onEvent("Z_new_zero_childhood_deblock_click");
                    } else if (ordinal == 2) {
                        StatHelper.INSTANCE.onEvent("Z_new_zero_cartoon_deblock_click");
                    } else if (ordinal == 3) {
                        StatHelper.INSTANCE.onEvent("Z_new_zero_gender_deblock_click");
                    }
                }
            }
        });
        // onSingleClick routes taps on the close button into CloseClickAction, which stores the
        // flags and dismisses the dialog.
        ViewExt.onSingleClick(this.binding.cameraRecommendClose, new CloseClickAction());
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // Transparent, so only the layout's own background shows.
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public int getDialogWidth() {
        // The dialog spans the full screen width and is anchored at the bottom by getGravity.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
