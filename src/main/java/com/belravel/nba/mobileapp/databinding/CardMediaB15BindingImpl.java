package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b15 (the data-binding compiler would generate it). */
public class CardMediaB15BindingImpl extends LayoutBindingImpl {
    public CardMediaB15BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
