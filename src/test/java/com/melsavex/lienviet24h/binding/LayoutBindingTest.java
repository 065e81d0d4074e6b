package com.melsavex.lienviet24h.binding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.AppDataBinderMapper;
import com.melsavex.lienviet24h.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every data-binding layout inflates in the app's theme into the binding class that AppDataBinderMapper
 * chooses by its root tag: the views the binding casts to and the includes it binds are there.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingLayoutInflatesIntoItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        AppDataBinderMapper mapper = new AppDataBinderMapper();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
                if (binding == null) {
                    failures.add(field.getName() + ": no binding");
                } else {
                    bound++;
                }
            } catch (RuntimeException | Error e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        assertTrue("inflated " + bound + "; failed:\n" + String.join("\n", failures), failures.isEmpty() && bound > 300);
    }
}
