/*
 * Maps Android layout resource ids and view tags to the binding classes for 45 layouts, and
 * binding-variable ids to their names. A static block fills a SparseIntArray that turns each
 * R.layout id into a private sequential id from 1 to 45. getDataBinder looks up that id, requires
 * the root view's tag to equal the exact "layout/<name>_0" string for that layout, and then
 * constructs the matching binding class. getLayoutId runs the other way, from a tag string back to
 * an R.layout id, through a separate HashMap, and convertBrIdToString reads a fixed table of seven
 * variable names. collectDependencies hands back one further mapper from the androidx base
 * adapters library; every table is static and filled once during class initialization.
 */
package com.belravel.nba.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.databinding.ActivityOnboardingBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerHeaderViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB12BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB13BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB14BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB15BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB16BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB17BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB23BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB24BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB4BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB6BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaNflA3BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardStatsE8BindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingDetailPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingHtmlPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationCellBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationSelectionBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoSignupBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpClubFragmentTocSetupBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpConsentsLandingFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFavoritePlayerBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFluzoConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpFragmentFavPlayerListBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpNotificationSettingsRowBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOnboardingActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOnboardingNotificationsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpOptionalConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpProfilingConsentsFragmentBindingImpl;
import com.belravel.nba.mobileapp.databinding.LfpSubscriptionCenterActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.MediaCarouselCardBindingImpl;
import com.belravel.nba.mobileapp.databinding.OnboardingFavPlayerActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.PushMediaActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.SubscriptionCenterConsentItemBindingImpl;
import com.belravel.nba.mobileapp.databinding.TermsConditionsActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.TocConsentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout set appears in four places that must stay in step: the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup. A layout missing
 * from the first lookup or from the switch makes getDataBinder return null, and one missing from
 * InnerLayoutIdLookup makes getLayoutId return 0, with no error in either case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Private ids run from 1 to 45 without gaps, in the text order of the layout names. Zero is
     * never used because SparseIntArray.get returns 0 for an unknown key, and getDataBinder reads
     * 0 as "not registered here". Beyond that, the code only needs each value to be unique and
     * above zero.
     */
    private static final int LAYOUT_ACTIVITYONBOARDING = 1;

    private static final int LAYOUT_BASICPLAYERHEADERVIEW = 2;

    private static final int LAYOUT_BASICPLAYERVIEW = 3;

    private static final int LAYOUT_CARDEVENTH1 = 4;

    private static final int LAYOUT_CARDEVENTH2 = 5;

    private static final int LAYOUT_CARDEVENTH7 = 6;

    private static final int LAYOUT_CARDMEDIAA1 = 7;

    private static final int LAYOUT_CARDMEDIAB1 = 8;

    private static final int LAYOUT_CARDMEDIAB12 = 9;

    private static final int LAYOUT_CARDMEDIAB13 = 10;

    private static final int LAYOUT_CARDMEDIAB14 = 11;

    private static final int LAYOUT_CARDMEDIAB15 = 12;

    private static final int LAYOUT_CARDMEDIAB16 = 13;

    private static final int LAYOUT_CARDMEDIAB17 = 14;

    /**
     * This is 15, after B17 at 14 rather than next to B1 at 8, because the names sort as text:
     * "card_media_b2" comes after "card_media_b17" since '2' is greater than '1'.
     */
    private static final int LAYOUT_CARDMEDIAB2 = 15;

    private static final int LAYOUT_CARDMEDIAB23 = 16;

    private static final int LAYOUT_CARDMEDIAB24 = 17;

    private static final int LAYOUT_CARDMEDIAB4 = 18;

    private static final int LAYOUT_CARDMEDIAB6 = 19;

    private static final int LAYOUT_CARDMEDIAB7 = 20;

    /**
     * This sits after every card_media_b entry because 'n' sorts after 'b', which gives it 21.
     */
    private static final int LAYOUT_CARDMEDIANFLA3 = 21;

    private static final int LAYOUT_CARDSTATSE8 = 22;

    private static final int LAYOUT_FRAGMENTONBOARDINGDETAILPAGE = 23;

    private static final int LAYOUT_FRAGMENTONBOARDINGHTMLPAGE = 24;

    private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 25;

    /**
     * Each constant name is LAYOUT_ followed by the resource name in upper case with its
     * underscores removed, so layout_sso_personalization_cell becomes
     * LAYOUT_LAYOUTSSOPERSONALIZATIONCELL and repeats the word.
     */
    private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONCELL = 26;

    private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION = 27;

    private static final int LAYOUT_LAYOUTSSOSIGNUP = 28;

    private static final int LAYOUT_LFPCLUBFRAGMENTTOCSETUP = 29;

    private static final int LAYOUT_LFPCONSENTSLANDINGFRAGMENT = 30;

    private static final int LAYOUT_LFPFAVORITEPLAYER = 31;

    private static final int LAYOUT_LFPFLUZOCONSENTSFRAGMENT = 32;

    private static final int LAYOUT_LFPFRAGMENTFAVPLAYERLIST = 33;

    private static final int LAYOUT_LFPNOTIFICATIONSETTINGSROW = 34;

    private static final int LAYOUT_LFPONBOARDINGACTIVITY = 35;

    private static final int LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT = 36;

    private static final int LAYOUT_LFPOPTIONALCONSENTSFRAGMENT = 37;

    private static final int LAYOUT_LFPPROFILINGCONSENTSFRAGMENT = 38;

    private static final int LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY = 39;

    private static final int LAYOUT_MEDIACAROUSELCARD = 40;

    private static final int LAYOUT_ONBOARDINGFAVPLAYERACTIVITY = 41;

    private static final int LAYOUT_PUSHMEDIAACTIVITY = 42;

    private static final int LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM = 43;

    private static final int LAYOUT_TERMSCONDITIONSACTIVITY = 44;

    /**
     * The highest private id, 45, equals the number of layouts and the initial capacity given to
     * both lookup tables below.
     */
    private static final int LAYOUT_TOCCONSENTITEM = 45;

    /**
     * Keyed by R.layout resource id, with the private id as the value. The 45 is only a starting
     * size; the table would grow if more entries were put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

    static {
        // Runs once when the class is initialized, before any getDataBinder call can read the
        // table, and pairs each resource id with its private constant one to one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_header_view, LAYOUT_BASICPLAYERHEADERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_view, LAYOUT_BASICPLAYERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h1, LAYOUT_CARDEVENTH1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h2, LAYOUT_CARDEVENTH2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h7, LAYOUT_CARDEVENTH7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a1, LAYOUT_CARDMEDIAA1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b1, LAYOUT_CARDMEDIAB1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b12, LAYOUT_CARDMEDIAB12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b13, LAYOUT_CARDMEDIAB13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b14, LAYOUT_CARDMEDIAB14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b15, LAYOUT_CARDMEDIAB15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b16, LAYOUT_CARDMEDIAB16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b17, LAYOUT_CARDMEDIAB17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b2, LAYOUT_CARDMEDIAB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b23, LAYOUT_CARDMEDIAB23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b24, LAYOUT_CARDMEDIAB24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b4, LAYOUT_CARDMEDIAB4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b6, LAYOUT_CARDMEDIAB6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b7, LAYOUT_CARDMEDIAB7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_nfl_a3, LAYOUT_CARDMEDIANFLA3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_stats_e8, LAYOUT_CARDSTATSE8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_detail_page, LAYOUT_FRAGMENTONBOARDINGDETAILPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_html_page, LAYOUT_FRAGMENTONBOARDINGHTMLPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_cell, LAYOUT_LAYOUTSSOPERSONALIZATIONCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_selection, LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_signup, LAYOUT_LAYOUTSSOSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_club_fragment_toc_setup, LAYOUT_LFPCLUBFRAGMENTTOCSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_consents_landing_fragment, LAYOUT_LFPCONSENTSLANDINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_favorite_player, LAYOUT_LFPFAVORITEPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_fluzo_consents_fragment, LAYOUT_LFPFLUZOCONSENTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_fragment_fav_player_list, LAYOUT_LFPFRAGMENTFAVPLAYERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_notification_settings_row, LAYOUT_LFPNOTIFICATIONSETTINGSROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_onboarding_activity, LAYOUT_LFPONBOARDINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_onboarding_notifications_fragment, LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_optional_consents_fragment, LAYOUT_LFPOPTIONALCONSENTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_profiling_consents_fragment, LAYOUT_LFPPROFILINGCONSENTSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfp_subscription_center_activity, LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_carousel_card, LAYOUT_MEDIACAROUSELCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_fav_player_activity, LAYOUT_ONBOARDINGFAVPLAYERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_media_activity, LAYOUT_PUSHMEDIAACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_center_consent_item, LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_conditions_activity, LAYOUT_TERMSCONDITIONSACTIVITY);
        // Last of 45 puts, so the table holds exactly one key per constant declared above.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toc_consent_item, LAYOUT_TOCCONSENTITEM);
    }

    /**
     * Single-root path: it resolves layoutId to a private id, checks the root view's tag, and
     * returns a new binding for that view. It returns null for a layout not registered here and
     * throws for a registered layout whose tag is missing or does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.card_media_b12 yields 9, while any id that was never put yields
        // the default 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The registration check comes before getTag, so an unregistered layout returns null even
        // when the view has no tag at all.
        if (localizedLayoutId > 0) {
            // Only the root view's tag is read. getTag returns Object, so a non-String tag can
            // never equal the expected literal and ends in the IllegalArgumentException branch.
            final Object tag = view.getTag();
            // A missing tag on a registered layout gets its own RuntimeException, separate from
            // the wrong-tag message used in each case below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: exact equality with the layout's own tag literal,
            // construction on a match, and otherwise an IllegalArgumentException naming the layout
            // and the received tag. Each case returns or throws, so none falls through into the
            // next.
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYONBOARDING: {
                    // The tag must belong to the same layout as layoutId. For example, passing
                    // R.layout.activity_onboarding with a view tagged "layout/basic_player_view_0"
                    // throws here, even though that tag is valid for another case.
                    if ("layout/activity_onboarding_0".equals(tag)) {
                        // The component argument is passed to the binding constructor unchanged;
                        // the mapper keeps no reference to the binding it returns.
                        return new ActivityOnboardingBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a log shows what the view actually
                    // carried.
                    throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_BASICPLAYERHEADERVIEW: {
                    if ("layout/basic_player_header_view_0".equals(tag)) {
                        return new BasicPlayerHeaderViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for basic_player_header_view is invalid. Received: " + tag);
                }
                case  LAYOUT_BASICPLAYERVIEW: {
                    if ("layout/basic_player_view_0".equals(tag)) {
                        return new BasicPlayerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for basic_player_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDEVENTH1: {
                    if ("layout/card_event_h1_0".equals(tag)) {
                        return new CardEventH1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_event_h1 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDEVENTH2: {
                    if ("layout/card_event_h2_0".equals(tag)) {
                        return new CardEventH2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_event_h2 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDEVENTH7: {
                    if ("layout/card_event_h7_0".equals(tag)) {
                        return new CardEventH7BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_event_h7 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAA1: {
                    if ("layout/card_media_a1_0".equals(tag)) {
                        return new CardMediaA1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_a1 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB1: {
                    if ("layout/card_media_b1_0".equals(tag)) {
                        return new CardMediaB1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b1 is invalid. Received: " + tag);
                }
                // Worked path: R.layout.card_media_b12 gives 9, which lands here. Only
                // "layout/card_media_b12_0" passes; "layout/card_media_b1_0" fails even though the
                // names differ by a single character, because equals compares the whole string.
                case  LAYOUT_CARDMEDIAB12: {
                    if ("layout/card_media_b12_0".equals(tag)) {
                        return new CardMediaB12BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b12 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB13: {
                    if ("layout/card_media_b13_0".equals(tag)) {
                        return new CardMediaB13BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b13 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB14: {
                    if ("layout/card_media_b14_0".equals(tag)) {
                        return new CardMediaB14BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b14 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB15: {
                    if ("layout/card_media_b15_0".equals(tag)) {
                        return new CardMediaB15BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b15 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB16: {
                    if ("layout/card_media_b16_0".equals(tag)) {
                        return new CardMediaB16BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b16 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB17: {
                    if ("layout/card_media_b17_0".equals(tag)) {
                        return new CardMediaB17BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b17 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB2: {
                    if ("layout/card_media_b2_0".equals(tag)) {
                        return new CardMediaB2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b2 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB23: {
                    if ("layout/card_media_b23_0".equals(tag)) {
                        return new CardMediaB23BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b23 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB24: {
                    if ("layout/card_media_b24_0".equals(tag)) {
                        return new CardMediaB24BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b24 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB4: {
                    if ("layout/card_media_b4_0".equals(tag)) {
                        return new CardMediaB4BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b4 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB6: {
                    if ("layout/card_media_b6_0".equals(tag)) {
                        return new CardMediaB6BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b6 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIAB7: {
                    if ("layout/card_media_b7_0".equals(tag)) {
                        return new CardMediaB7BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_b7 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDMEDIANFLA3: {
                    if ("layout/card_media_nfl_a3_0".equals(tag)) {
                        return new CardMediaNflA3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_media_nfl_a3 is invalid. Received: " + tag);
                }
                case  LAYOUT_CARDSTATSE8: {
                    if ("layout/card_stats_e8_0".equals(tag)) {
                        return new CardStatsE8BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card_stats_e8 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGDETAILPAGE: {
                    if ("layout/fragment_onboarding_detail_page_0".equals(tag)) {
                        return new FragmentOnboardingDetailPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_detail_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGHTMLPAGE: {
                    if ("layout/fragment_onboarding_html_page_0".equals(tag)) {
                        return new FragmentOnboardingHtmlPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_html_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
                    if ("layout/fragment_onboarding_page_0".equals(tag)) {
                        return new FragmentOnboardingPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSSOPERSONALIZATIONCELL: {
                    if ("layout/layout_sso_personalization_cell_0".equals(tag)) {
                        return new LayoutSsoPersonalizationCellBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sso_personalization_cell is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION: {
                    if ("layout/layout_sso_personalization_selection_0".equals(tag)) {
                        return new LayoutSsoPersonalizationSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sso_personalization_selection is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSSOSIGNUP: {
                    if ("layout/layout_sso_signup_0".equals(tag)) {
                        return new LayoutSsoSignupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_sso_signup is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPCLUBFRAGMENTTOCSETUP: {
                    if ("layout/lfp_club_fragment_toc_setup_0".equals(tag)) {
                        return new LfpClubFragmentTocSetupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_club_fragment_toc_setup is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPCONSENTSLANDINGFRAGMENT: {
                    if ("layout/lfp_consents_landing_fragment_0".equals(tag)) {
                        return new LfpConsentsLandingFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_consents_landing_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPFAVORITEPLAYER: {
                    if ("layout/lfp_favorite_player_0".equals(tag)) {
                        return new LfpFavoritePlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_favorite_player is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPFLUZOCONSENTSFRAGMENT: {
                    if ("layout/lfp_fluzo_consents_fragment_0".equals(tag)) {
                        return new LfpFluzoConsentsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_fluzo_consents_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPFRAGMENTFAVPLAYERLIST: {
                    if ("layout/lfp_fragment_fav_player_list_0".equals(tag)) {
                        return new LfpFragmentFavPlayerListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_fragment_fav_player_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPNOTIFICATIONSETTINGSROW: {
                    if ("layout/lfp_notification_settings_row_0".equals(tag)) {
                        return new LfpNotificationSettingsRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_notification_settings_row is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPONBOARDINGACTIVITY: {
                    if ("layout/lfp_onboarding_activity_0".equals(tag)) {
                        return new LfpOnboardingActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_onboarding_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPONBOARDINGNOTIFICATIONSFRAGMENT: {
                    if ("layout/lfp_onboarding_notifications_fragment_0".equals(tag)) {
                        return new LfpOnboardingNotificationsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_onboarding_notifications_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPOPTIONALCONSENTSFRAGMENT: {
                    if ("layout/lfp_optional_consents_fragment_0".equals(tag)) {
                        return new LfpOptionalConsentsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_optional_consents_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPPROFILINGCONSENTSFRAGMENT: {
                    if ("layout/lfp_profiling_consents_fragment_0".equals(tag)) {
                        return new LfpProfilingConsentsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_profiling_consents_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LFPSUBSCRIPTIONCENTERACTIVITY: {
                    if ("layout/lfp_subscription_center_activity_0".equals(tag)) {
                        return new LfpSubscriptionCenterActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfp_subscription_center_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MEDIACAROUSELCARD: {
                    if ("layout/media_carousel_card_0".equals(tag)) {
                        return new MediaCarouselCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for media_carousel_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ONBOARDINGFAVPLAYERACTIVITY: {
                    if ("layout/onboarding_fav_player_activity_0".equals(tag)) {
                        return new OnboardingFavPlayerActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_fav_player_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PUSHMEDIAACTIVITY: {
                    if ("layout/push_media_activity_0".equals(tag)) {
                        return new PushMediaActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for push_media_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SUBSCRIPTIONCENTERCONSENTITEM: {
                    if ("layout/subscription_center_consent_item_0".equals(tag)) {
                        return new SubscriptionCenterConsentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for subscription_center_consent_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TERMSCONDITIONSACTIVITY: {
                    if ("layout/terms_conditions_activity_0".equals(tag)) {
                        return new TermsConditionsActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for terms_conditions_activity is invalid. Received: " + tag);
                }
                // The last case, private id 45; no larger value is ever stored in the lookup, so
                // no other value can reach the switch.
                case  LAYOUT_TOCCONSENTITEM: {
                    if ("layout/toc_consent_item_0".equals(tag)) {
                        return new TocConsentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toc_consent_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP (looked up as 0) or
        // when the private id matched no case; a known layout with a null or mismatched tag throws
        // before this point.
        return null;
    }

    /**
     * Multi-root path: it returns null for a null or empty array, and otherwise checks only that
     * the first view has a tag when the layout is registered. No layout has a case in this method,
     * so every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected; the remaining views in the array are never
            // read.
            final Object tag = views[0].getTag();
            // Same rule as the single-view method: a registered layout with an untagged first view
            // throws RuntimeException, while an unregistered layout returns null without its tag
            // being read.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unregistered layouts and for registered ones whose first view has a
        // tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id. It returns 0 both for null and for any
     * tag not in the table, so 0 is the only "not found" signal a caller gets.
     */
    @Override
    public int getLayoutId(String tag) {
        // No null key is ever stored, so HashMap.get(null) would also give null and then 0; the
        // early return reaches the same 0 without the lookup.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/terms_conditions_activity_0" gives
        // R.layout.terms_conditions_activity, while "layout/terms_conditions_activity" without the
        // _0 suffix is not a key and so gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it is non-null, so an unknown tag yields 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up a binding variable id in InnerBrLookup. Only ids 0 to 6 are stored, and
     * SparseArray.get returns null for any other key: 3 gives "player", while 7 or -1 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new one-element list on each call, holding a new base adapters mapper, so a caller
     * that changes the returned list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested static holder read only by convertBrIdToString. Under the JVM's class initialization
     * rules, its static block runs on the first access to sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Seven entries with keys 0 to 6 and no gaps, matching the capacity passed here.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            // After id 0, the remaining six names are stored in alphabetical order at ids 1 to 6.
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "page");
            sKeys.put(3, "player");
            sKeys.put(4, "playerData");
            sKeys.put(5, "slide");
            sKeys.put(6, "style");
        }
    }

    /**
     * Maps each of the 45 tag literals checked in getDataBinder to its R.layout id. Being a nested
     * holder, its map is built only when getLayoutId first reads it.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A requested capacity of 45 gives a 64-slot table with a resize threshold of 48 under the
         * default 0.75 load factor, so filling all 45 entries causes no resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

        static {
            // Each key is the exact literal that getDataBinder compares against for the same
            // layout. If one is renamed without the other, getLayoutId returns 0 for a tag that
            // getDataBinder accepts.
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/basic_player_header_view_0", R.layout.basic_player_header_view);
            sKeys.put("layout/basic_player_view_0", R.layout.basic_player_view);
            sKeys.put("layout/card_event_h1_0", R.layout.card_event_h1);
            sKeys.put("layout/card_event_h2_0", R.layout.card_event_h2);
            sKeys.put("layout/card_event_h7_0", R.layout.card_event_h7);
            sKeys.put("layout/card_media_a1_0", R.layout.card_media_a1);
            sKeys.put("layout/card_media_b1_0", R.layout.card_media_b1);
            sKeys.put("layout/card_media_b12_0", R.layout.card_media_b12);
            sKeys.put("layout/card_media_b13_0", R.layout.card_media_b13);
            sKeys.put("layout/card_media_b14_0", R.layout.card_media_b14);
            sKeys.put("layout/card_media_b15_0", R.layout.card_media_b15);
            sKeys.put("layout/card_media_b16_0", R.layout.card_media_b16);
            sKeys.put("layout/card_media_b17_0", R.layout.card_media_b17);
            sKeys.put("layout/card_media_b2_0", R.layout.card_media_b2);
            sKeys.put("layout/card_media_b23_0", R.layout.card_media_b23);
            sKeys.put("layout/card_media_b24_0", R.layout.card_media_b24);
            sKeys.put("layout/card_media_b4_0", R.layout.card_media_b4);
            sKeys.put("layout/card_media_b6_0", R.layout.card_media_b6);
            sKeys.put("layout/card_media_b7_0", R.layout.card_media_b7);
            sKeys.put("layout/card_media_nfl_a3_0", R.layout.card_media_nfl_a3);
            sKeys.put("layout/card_stats_e8_0", R.layout.card_stats_e8);
            sKeys.put("layout/fragment_onboarding_detail_page_0", R.layout.fragment_onboarding_detail_page);
            sKeys.put("layout/fragment_onboarding_html_page_0", R.layout.fragment_onboarding_html_page);
            sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
            sKeys.put("layout/layout_sso_personalization_cell_0", R.layout.layout_sso_personalization_cell);
            sKeys.put("layout/layout_sso_personalization_selection_0", R.layout.layout_sso_personalization_selection);
            sKeys.put("layout/layout_sso_signup_0", R.layout.layout_sso_signup);
            sKeys.put("layout/lfp_club_fragment_toc_setup_0", R.layout.lfp_club_fragment_toc_setup);
            sKeys.put("layout/lfp_consents_landing_fragment_0", R.layout.lfp_consents_landing_fragment);
            sKeys.put("layout/lfp_favorite_player_0", R.layout.lfp_favorite_player);
            sKeys.put("layout/lfp_fluzo_consents_fragment_0", R.layout.lfp_fluzo_consents_fragment);
            sKeys.put("layout/lfp_fragment_fav_player_list_0", R.layout.lfp_fragment_fav_player_list);
            sKeys.put("layout/lfp_notification_settings_row_0", R.layout.lfp_notification_settings_row);
            sKeys.put("layout/lfp_onboarding_activity_0", R.layout.lfp_onboarding_activity);
            sKeys.put("layout/lfp_onboarding_notifications_fragment_0", R.layout.lfp_onboarding_notifications_fragment);
            sKeys.put("layout/lfp_optional_consents_fragment_0", R.layout.lfp_optional_consents_fragment);
            sKeys.put("layout/lfp_profiling_consents_fragment_0", R.layout.lfp_profiling_consents_fragment);
            sKeys.put("layout/lfp_subscription_center_activity_0", R.layout.lfp_subscription_center_activity);
            sKeys.put("layout/media_carousel_card_0", R.layout.media_carousel_card);
            sKeys.put("layout/onboarding_fav_player_activity_0", R.layout.onboarding_fav_player_activity);
            sKeys.put("layout/push_media_activity_0", R.layout.push_media_activity);
            sKeys.put("layout/subscription_center_consent_item_0", R.layout.subscription_center_consent_item);
            sKeys.put("layout/terms_conditions_activity_0", R.layout.terms_conditions_activity);
            // Last of the 45 entries; the key set matches the tag literals in the getDataBinder
            // switch one for one.
            sKeys.put("layout/toc_consent_item_0", R.layout.toc_consent_item);
        }
    }
}
