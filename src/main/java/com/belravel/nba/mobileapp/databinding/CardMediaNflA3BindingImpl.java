package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_nfl_a3 (the data-binding compiler would generate it). */
public class CardMediaNflA3BindingImpl extends LayoutBindingImpl {
    public CardMediaNflA3BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
