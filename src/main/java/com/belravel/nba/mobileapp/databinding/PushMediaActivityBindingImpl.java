package com.belravel.nba.mobileapp.databinding;

/** Binding of layout push_media_activity (the data-binding compiler would generate it). */
public class PushMediaActivityBindingImpl extends LayoutBindingImpl {
    public PushMediaActivityBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
