package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_fragment_fav_player_list (the data-binding compiler would generate it). */
public class LfpFragmentFavPlayerListBindingImpl extends LayoutBindingImpl {
    public LfpFragmentFavPlayerListBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
