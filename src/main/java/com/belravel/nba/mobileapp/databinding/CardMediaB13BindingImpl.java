package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b13 (the data-binding compiler would generate it). */
public class CardMediaB13BindingImpl extends LayoutBindingImpl {
    public CardMediaB13BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
