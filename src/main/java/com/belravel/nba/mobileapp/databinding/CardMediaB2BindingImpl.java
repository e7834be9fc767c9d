package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b2 (the data-binding compiler would generate it). */
public class CardMediaB2BindingImpl extends LayoutBindingImpl {
    public CardMediaB2BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
