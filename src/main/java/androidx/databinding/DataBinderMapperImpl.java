package androidx.databinding;

import android.view.View;

import com.aandroidyr.exctsfun.ki.R;
import com.magic.camera.home.databinding.RecommendDialogBinding;

import app.ui.main.databinding.ActivityMainBindingImpl;

/** What the data-binding compiler generates: the binding class of each bound layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.magic_dialog_new_user_recommand) {
            return new RecommendDialogBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
