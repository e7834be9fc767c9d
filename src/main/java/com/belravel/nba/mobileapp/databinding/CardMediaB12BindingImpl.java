package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b12 (the data-binding compiler would generate it). */
public class CardMediaB12BindingImpl extends LayoutBindingImpl {
    public CardMediaB12BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
