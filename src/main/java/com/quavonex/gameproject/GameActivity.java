/*
 * Runs a riddle quiz loaded from the dengmi.json asset. It shows one riddle at a time and compares
 * the typed answer with the current one. loadQuestion copies the riddle at questionIndex into the
 * view and into the fields that checkAnswer and onAdLoadEvent read. The tip button only asks the
 * player to watch a reward ad. The hint text appears when an AdLoadEvent of type 1 arrives through
 * EventBus, which the activity listens to from onCreate until onDestroy.
 */
package com.quavonex.gameproject;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.quavonex.gameproject.bean.DataBean;
import com.quavonex.gameproject.event.AdLoadEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.AdManager;
import ui.dialog.DialogCallback;
import ui.dialog.DialogFactory;
import ui.dialog.ConfigLoader;
import ui.dialog.AppExitHelper;

public class GameActivity extends AppCompatActivity {


    /**
     * Index of the shown riddle; it advances once per correct answer and stays on the last one
     * after the final riddle is solved.
     */
    public int questionIndex = 0;
    public List<DataBean> questions;
    public String tips,correctAnswer;


    public TextView questionText;
    public EditText answerInput;
    public TextView tipButton;
    public ImageView checkButton;
    public FrameLayout bannerContainer;

    private void showTipAfterAd(View view) {
        DialogFactory.showTipDialog(this, "您需要观看一则广告，才能获得答案提示", new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                AdManager.getInstance().showRewardAd(GameActivity.this, "game-act");
            }
        });
    }


    private void checkAnswer(View view){
        String input = answerInput.getText().toString();
        // The match is exact, so letter case and surrounding spaces count, and a null
        // correctAnswer never matches.
        if(input.equals(correctAnswer)){
            // 答对处理
            ToastUtils.showLong("恭喜您，答对了");
            // The last riddle has no next one: the success dialog ends the game instead.
            if (questionIndex == questions.size() - 1) {
                // With three riddles, solving index 2 reaches this branch, and questionIndex stays
                // 2.
                DialogFactory.showSuccessTip(this);
                return;
            }
            questionIndex++;
            loadQuestion();
        } else {
            // 答错处理
            ToastUtils.showLong("很遗憾，您答错了");
        }
    }

    /**
     * Needs questions to be loaded and questionIndex to be a valid index into it, otherwise get
     * throws.
     */
    public final void loadQuestion(){
        DataBean question = questions.get(questionIndex);
        questionText.setText(question.getSubject());
        correctAnswer = question.getCorrectStr();
        tips = question.getTips();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdLoadEvent(AdLoadEvent event) {
        // Only events with type value 1 open the hint dialog, and all others are ignored.
        if(event.getAdTypeValue()!=1){
            return;
        }
        DialogFactory.showTipDialog(this, tips, new DialogCallback() {
            @Override
            public void onCancel() {
                AdManager.getInstance().showInterstitialAd(GameActivity.this, "pos1");
            }

            @Override
            public void onConfirm() {
                AdManager.getInstance().showInterstitialAd(GameActivity.this, "pos1");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppExitHelper.attach(this);
        StatusBarUtil.setTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deng_mi);

        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        questionText = findViewById(R.id.tvContent);
        answerInput = findViewById(R.id.edtAns);
        tipButton = findViewById(R.id.tvTipBtn);
        checkButton = findViewById(R.id.ivCheckAns);
        bannerContainer=findViewById(R.id.flBanner);
        // 加载广告
        AdManager.getInstance().showBannerAd(this,bannerContainer);

        questions = ConfigLoader.loadDataFromAssets(this, "dengmi.json");
        // Runs after the views are bound and the riddles are loaded, since it writes to
        // questionText and reads questions.
        loadQuestion();

        // 设置监听器
        tipButton.setOnClickListener(this::showTipAfterAd);
        checkButton.setOnClickListener(this::checkAnswer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering makes the bus drop its reference to the destroyed activity and stop
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
