/*
 * Holds riddle-game state: the list parsed once at construction, plus the current index and the
 * typed answer as LiveData. checkAnswer compares the trimmed answer with the current riddle's data
 * and, when it is correct and not on the last riddle, advances the index and clears the answer;
 * every outcome shows a toast.
 */
package com.quavonex.gameproject.bean;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class RiddleViewModel extends ViewModel {
    private final MutableLiveData<Integer> currentIndex = new MutableLiveData<>(0);
    private final MutableLiveData<String> userAnswer = new MutableLiveData<>("");
    private final List<Riddle> riddles;

    public RiddleViewModel(Context context) {
        this.riddles = RiddleParser.parseRiddles(context);
    }

    public LiveData<Integer> getCurrentIndex() { return currentIndex; }
    public LiveData<String> getUserAnswer() { return userAnswer; }
    public void updateAnswer(String answer) { userAnswer.setValue(answer); }

    public Riddle getCurrentRiddle() {
        // A null index falls back to 0; an empty list makes get throw IndexOutOfBoundsException.
        return riddles.get(currentIndex.getValue() == null ? 0 : currentIndex.getValue());
    }

    public String getRightData() {
        return getCurrentRiddle().getData();
    }

    public String getProgress() {
        int idx = currentIndex.getValue() == null ? 0 : currentIndex.getValue();
        // Shown one-based: index 0 of 10 riddles gives "1/10".
        return String.format("%d/%d", idx + 1, riddles.size());
    }

    public void checkAnswer(Context ctx) {
        Integer idxInt = currentIndex.getValue();
        if (idxInt == null) return;
        int idx = idxInt;
        String inputAns = userAnswer.getValue();
        // Only the input is trimmed and String.equals is case-sensitive, so " abc " matches "abc"
        // but "ABC" does not.
        if (inputAns != null && inputAns.trim().equals(getCurrentRiddle().getData())) {
            // 只要现在不是最后一关，就允许跳下一题，currentIndex数值递增
            if (idx < riddles.size() - 1) {
                currentIndex.setValue(idx + 1);
                userAnswer.setValue("");
                Toast.makeText(ctx, "答对啦！下一题", Toast.LENGTH_SHORT).show();
            } else {
                // On the last riddle the index stays put, so repeated correct answers repeat this
                // toast.
                Toast.makeText(ctx, "全部答对啦！", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(ctx, "回答错误！再想想", Toast.LENGTH_SHORT).show();
        }
    }
}
