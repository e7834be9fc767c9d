package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.schedule.data.ScheduleGame;

import java.util.List;

/**
 * Reads the items a card's data holds. Java, because callers use the results both with and
 * without a null check.
 */
public final class Card {
    private Card() {
    }

    /** The first `<boxscore>` of the card's data, or null. */
    public static BoxScoreData getGameStatsItem(ShadowCard card) {
        Node node = first(card, "boxscore");
        return node == null ? null : new BoxScoreData(node);
    }

    /** The first `<game>` of the card's data, or null. */
    public static ScheduleGame getScheduleItem(ShadowCard card) {
        Node node = first(card, "game");
        return node == null ? null : new ScheduleGame(node);
    }

    private static Node first(ShadowCard card, String name) {
        Node data = card.getData();
        if (data == null) {
            return null;
        }
        List<Node> found = data.descendants(name);
        return found.isEmpty() ? null : found.get(0);
    }
}
