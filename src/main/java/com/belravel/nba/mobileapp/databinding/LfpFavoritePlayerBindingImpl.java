package com.belravel.nba.mobileapp.databinding;

/** Binding of layout lfp_favorite_player (the data-binding compiler would generate it). */
public class LfpFavoritePlayerBindingImpl extends LayoutBindingImpl {
    public LfpFavoritePlayerBindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
