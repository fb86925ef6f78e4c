package com.quavonex.gameproject.bean;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.ConfigLoader;

/**
 * Reads the game's riddle list (assets/dengmi.json), so both riddle screens share one list.
 */
public class RiddleParser {

    /**
     * Empty when the asset cannot be read.
     */
    public static List<Riddle> parseRiddles(Context context) {
        List<Riddle> riddles = new ArrayList<>();
        List<DataBean> data = ConfigLoader.loadDataFromAssets(context, "dengmi.json");
        if (data == null) {
            return riddles;
        }
        for (DataBean bean : data) {
            riddles.add(new Riddle(bean.getSubject(), bean.getCorrectStr()));
        }
        return riddles;
    }
}
