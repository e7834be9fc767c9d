package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b7 (the data-binding compiler would generate it). */
public class CardMediaB7BindingImpl extends LayoutBindingImpl {
    public CardMediaB7BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
