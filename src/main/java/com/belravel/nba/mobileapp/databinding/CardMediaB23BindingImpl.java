package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b23 (the data-binding compiler would generate it). */
public class CardMediaB23BindingImpl extends LayoutBindingImpl {
    public CardMediaB23BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
