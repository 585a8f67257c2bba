package com.velraria.cinco;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.LeaderboardActivity;
import com.velraria.cinco.leaderboard.leaderboardRVAV.LeaderboardRVAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The leaderboard (J89): this month's ranks, the first three on the podium and the rest below it. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardJobsTest extends JobTest {

    @Test
    public void j89MonthlyStarsShowThePodiumAndEveryRankBelowIt() throws Exception {
        String[][] fans = {register("Fan A"), register("Fan B"), register("Fan C"), register("Fan D")};
        for (int author = 0; author < 4; author++) {
            String[] creator = register("Creator " + author);
            String pid = call("feeds", creator, "action", "add", "feedContent", "Story " + author, "languageId", "1")
                    .getAsJsonObject("result").get("POST_ID").getAsString();
            for (int fan = 0; fan < 4 - author; fan++) {
                call("actions", fans[fan], "action", "awsm", "feedId", pid);
            }
        }
        signIn("Viewer");
        LeaderboardActivity board = open(LeaderboardActivity.class);
        // Four ranked creators: the podium (the header row) and the fourth in a row below it.
        assertTrue("the fourth creator is not listed", waitFor(() -> {
            RecyclerView list = leaderboard(board.getWindow().getDecorView());
            return list != null && list.getAdapter().getItemCount() == 2;
        }));
    }

    private static RecyclerView leaderboard(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof LeaderboardRVAdapter && v.isShown()) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = leaderboard(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
