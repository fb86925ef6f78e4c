/*
 * Drives one RiddleViewModel over the shipped riddle list: a wrong answer, a padded right answer,
 * then right answers through to the end. Outcomes are read from the latest toast and from the view
 * model's LiveData.
 */
package com.quavonex.gameproject.bean;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ui.dialog.ConfigLoader;

@RunWith(RobolectricTestRunner.class)
public class RiddleViewModelTest {

    @Test
    public void progressAndCheckRules() {
        Context context = ApplicationProvider.getApplicationContext();
        RiddleViewModel vm = new RiddleViewModel(context);
        // The same riddle list as the game: the answer is DataBean's correctStr.
        int count = ConfigLoader.loadDataFromAssets(context, "dengmi.json").size();
        assertEquals(ConfigLoader.loadDataFromAssets(context, "dengmi.json").get(0).getCorrectStr(),
                vm.getRightData());
        // Progress is the one-based index over the list size, so index 0 of 40 riddles reads 1/40.
        assertEquals("1/" + count, vm.getProgress());

        vm.updateAnswer("错");
        vm.checkAnswer(context);
        assertEquals("回答错误！再想想", ShadowToast.getTextOfLatestToast());
        // A wrong answer leaves the index unchanged.
        assertEquals(0, (int) vm.getCurrentIndex().getValue());

        // The input is trimmed; a right answer advances and clears it.
        vm.updateAnswer(" " + vm.getRightData() + " ");
        vm.checkAnswer(context);
        assertEquals("答对啦！下一题", ShadowToast.getTextOfLatestToast());
        assertEquals("2/" + count, vm.getProgress());
        assertEquals("", vm.getUserAnswer().getValue());

        // On the last riddle a right answer does not advance.
        for (int i = 1; i < count; i++) {
            // The loop runs count - 1 times from index 1: with 5 riddles, three answers reach
            // index 4 and the fourth answers the last riddle without moving on.
            vm.updateAnswer(vm.getRightData());
            vm.checkAnswer(context);
        }
        assertEquals("全部答对啦！", ShadowToast.getTextOfLatestToast());
        assertEquals(count - 1, (int) vm.getCurrentIndex().getValue());
    }
}
