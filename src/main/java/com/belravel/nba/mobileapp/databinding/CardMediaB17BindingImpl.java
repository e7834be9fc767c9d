package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b17 (the data-binding compiler would generate it). */
public class CardMediaB17BindingImpl extends LayoutBindingImpl {
    public CardMediaB17BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
