package com.base.lib.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/** A dialog whose view comes from a binding, and whose window takes the subclass's look. */
public abstract class BaseDialogFragment extends DialogFragment {
    private int result;

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract Drawable getBackgroundDrawable();

    public abstract int getDialogWidth();

    public abstract int getGravity();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = requireDialog().getWindow();
        window.setBackgroundDrawable(getBackgroundDrawable());
        window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(getGravity());
    }

    /** The code the dialog ends with, such as -2 for a close. */
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
