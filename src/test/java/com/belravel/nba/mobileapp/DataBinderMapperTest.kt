/*
 * Checks the app's generated data-binding mapper. One test inflates each layout in LAYOUTS through
 * both DataBindingUtil entry points and expects the binding class named after that layout. The
 * other calls DataBinderMapperImpl directly and pins its tag checks, its answer for a layout it
 * does not bind, its tag-to-id lookup, its BR names and its dependency list.
 */
package com.belravel.nba.mobileapp

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Space-separated layout names; the test expects exactly 45.
 */
private const val LAYOUTS = "activity_onboarding basic_player_header_view basic_player_view card_event_h1 card_event_h2 " +
    "card_event_h7 card_media_a1 card_media_b1 card_media_b12 card_media_b13 card_media_b14 card_media_b15 card_media_b16 " +
    "card_media_b17 card_media_b2 card_media_b23 card_media_b24 card_media_b4 card_media_b6 card_media_b7 card_media_nfl_a3 " +
    "card_stats_e8 fragment_onboarding_detail_page fragment_onboarding_html_page fragment_onboarding_page " +
    "layout_sso_personalization_cell layout_sso_personalization_selection layout_sso_signup lfp_club_fragment_toc_setup " +
    "lfp_consents_landing_fragment lfp_favorite_player lfp_fluzo_consents_fragment lfp_fragment_fav_player_list " +
    "lfp_notification_settings_row lfp_onboarding_activity lfp_onboarding_notifications_fragment " +
    "lfp_optional_consents_fragment lfp_profiling_consents_fragment lfp_subscription_center_activity media_carousel_card " +
    "onboarding_fav_player_activity push_media_activity subscription_center_consent_item terms_conditions_activity toc_consent_item"

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyLayoutBindsToItsBindingImpl() {
        val inflater = LayoutInflater.from(context)
        val names = LAYOUTS.split(" ")
        assertEquals(45, names.size)
        for (name in names) {
            // Reads the layout's resource id from the generated R.layout field of the same name.
            val id = R.layout::class.java.getField(name).getInt(null)
            // Each underscore-separated part is capitalised and the parts are joined, so
            // card_media_a1 expects CardMediaA1BindingImpl.
            val expected = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // One binding comes from DataBindingUtil.inflate and one from bind on a view inflated
            // plainly. Both must be the impl class, and the layout name is the failure message.
            val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            val bound = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(id, null))
            assertEquals(name, listOf(expected, expected), listOf(inflated, bound).map { it!!.javaClass.simpleName })
        }
    }

    @Test
    fun mapperChecksHoldAsWritten() {
        val mapper = DataBinderMapperImpl()
        val a1 = R.layout.card_media_a1
        val untagged = View(context)
        // A view with no tag fails with the same message through both the single-view and the
        // view-array overloads.
        assertEquals("view must have a tag", runCatching { mapper.getDataBinder(null, untagged, a1) }.exceptionOrNull()!!.message)
        assertEquals("view must have a tag", runCatching { mapper.getDataBinder(null, arrayOf(untagged), a1) }.exceptionOrNull()!!.message)
        // A tag that names another layout fails with IllegalArgumentException, whose message ends
        // with the tag received.
        val wrong = View(context).apply { tag = "layout/card_media_b1_0" }
        val error = runCatching { mapper.getDataBinder(null, wrong, a1) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class, error!!::class)
        assertEquals(true, error.message!!.endsWith("Received: layout/card_media_b1_0"))
        // For a layout the mapper has no binder for, it returns null without checking the tag.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.lfp_team_leader_cell))
        // Only the _0 tag of card_media_a1 maps to its id; the _1 tag and null both give 0.
        assertEquals(listOf(a1, 0, 0), listOf("layout/card_media_a1_0", "layout/card_media_a1_1", null).map { mapper.getLayoutId(it) })
        // BR ids 0 to 6 name these fields, and id 7 gives null.
        assertEquals(listOf("_all", "item", "page", "player", "playerData", "slide", "style", null), (0..7).map { mapper.convertBrIdToString(it) })
        // The only dependency is the base adapters mapper.
        assertEquals(listOf(androidx.databinding.library.baseAdapters.DataBinderMapperImpl::class),
            mapper.collectDependencies().map { it::class })
    }
}
