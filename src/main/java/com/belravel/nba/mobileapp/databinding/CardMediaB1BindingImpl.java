package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b1 (the data-binding compiler would generate it). */
public class CardMediaB1BindingImpl extends LayoutBindingImpl {
    public CardMediaB1BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
