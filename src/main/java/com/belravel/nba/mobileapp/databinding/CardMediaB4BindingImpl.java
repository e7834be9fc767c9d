package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b4 (the data-binding compiler would generate it). */
public class CardMediaB4BindingImpl extends LayoutBindingImpl {
    public CardMediaB4BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
