package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_b24 (the data-binding compiler would generate it). */
public class CardMediaB24BindingImpl extends LayoutBindingImpl {
    public CardMediaB24BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
