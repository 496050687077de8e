/*
 * Binds the main page layout to its views. A static id table tells mapBindings which array slot
 * each view fills, and the private constructor hands those slots to the parent. No variables are
 * bound, so dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each step under the object's lock.
 */
package app.ui.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.aandroidyr.exctsfun.ki.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ViewDataBinding for the main page layout.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the pager is 1,
     * the divider 2 and the bottom layout 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.main_viewpager, 1);
        VIEW_IDS.put(R.id.main_divider, 2);
        VIEW_IDS.put(R.id.main_bottom_layout, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityMainBindingImpl(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // Four slots hold the root plus the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ActivityMainBindingImpl(@androidx.annotation.Nullable DataBindingComponent component,
                                    @androidx.annotation.NonNull View root,
                                    @androidx.annotation.NonNull Object[] bindings) {
        super(component, root, 0
                , (TabLayout) bindings[3]
                , (View) bindings[2]
                , (ViewPager) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Tagging the root view lets the data binding library find this binding again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored for any variable id, because this layout binds nothing.
        return true;
    }
}
