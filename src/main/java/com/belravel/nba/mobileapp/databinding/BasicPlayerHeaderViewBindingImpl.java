package com.belravel.nba.mobileapp.databinding;

/** Binding of layout basic_player_header_view (the data-binding compiler would generate it). */
public class BasicPlayerHeaderViewBindingImpl extends LayoutBindingImpl {
    public BasicPlayerHeaderViewBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
