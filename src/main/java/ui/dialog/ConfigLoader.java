/*
 * Reads a JSON array from an app asset file and parses it with Gson into a list of DataBean.
 */
package ui.dialog;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavonex.gameproject.bean.DataBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 从assets加载数据的工具类
 */
public class ConfigLoader {

    public static List<DataBean> loadDataFromAssets(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8)
            );
            String line;
            // readLine drops line terminators, so the lines are joined with no separator; the JSON
            // still parses because newlines are only whitespace between tokens.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String json = stringBuilder.toString();
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<DataBean>>() {
        }.getType());
    }
}
