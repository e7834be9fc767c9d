package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b6 (the data-binding compiler would generate it). */
public class CardMediaB6BindingImpl extends LayoutBindingImpl {
    public CardMediaB6BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
