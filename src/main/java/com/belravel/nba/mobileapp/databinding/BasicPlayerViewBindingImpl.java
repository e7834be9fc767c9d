package com.belravel.nba.mobileapp.databinding;

/** Binding of layout basic_player_view (the data-binding compiler would generate it). */
public class BasicPlayerViewBindingImpl extends LayoutBindingImpl {
    public BasicPlayerViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
