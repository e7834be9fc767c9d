package com.belravel.nba.mobileapp.databinding;

/** Binding of layout card_media_a1 (the data-binding compiler would generate it). */
public class CardMediaA1BindingImpl extends LayoutBindingImpl {
    public CardMediaA1BindingImpl(androidx.databinding.DataBindingComponent component, android.view.View root) {
        super(component, root);
    }
}
