/*
 * Holds the screen title as an observable string for data binding and forwards the back click to
 * the navigator; its start and stop hooks do nothing.
 */
package com.melsavex.lienviet24h.ui.location.allcategory;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;

public class AllCategoryViewModel implements AllCategoryViewModelContract{
    private Context context;
    private AllCategoryNavigator navigator;
    public ObservableField<String> title;

    AllCategoryViewModel(Context context, AllCategoryNavigator navigator) {
        this.context = context;
        this.navigator = navigator;
        initTitle();
    }


    private void initTitle(){
        // Filled once from a string resource at construction; nothing in this class changes it
        // later.
        title = new ObservableField<>(context.getString(R.string.all));
    }

    public void onBackClicked(){
        navigator.navigateBack();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
