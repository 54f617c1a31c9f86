// Stand-in for the data-binding library's own mapper: it knows no layout.
package com.android.databinding.library.baseAdapters;

import android.databinding.ViewDataBinding;
import android.databinding.c_2;
import android.databinding.d;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends c_2 {
    @Override
    public ViewDataBinding a(d bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(d bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int a(String tag) {
        return 0;
    }

    @Override
    public List<c_2> a() {
        return Collections.<c_2>emptyList();
    }
}
