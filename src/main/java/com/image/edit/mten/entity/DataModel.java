/*
 * Holds the built-in Home articles as immutable title and content pairs. Being Serializable, an
 * article can be put in an Intent or Bundle extra.
 */
package com.image.edit.mten.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An article of the Home list; the articles ship with the app. */
public class DataModel implements Serializable {
    private final String title;
    private final String content;

    public DataModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public static List<DataModel> getData() {
        // Each call builds a fresh mutable list of five new articles, so a caller may change it
        // without affecting later calls.
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("先裁剪，再调色", "裁剪决定画面的重心。把主体放在三分线附近，去掉边缘多余的杂物，再调整颜色，效果会更集中。"));
        list.add(new DataModel("滤镜要适度", "滤镜能统一照片的氛围，但叠加过重会让肤色失真。选好滤镜后对比原图看一看，觉得夸张就换一个更淡的。"));
        list.add(new DataModel("黑白照片看光影", "去掉颜色后，明暗和线条更突出。光线从侧面照来、明暗对比强的照片，最适合转成黑白。"));
        list.add(new DataModel("文字不要挡住主体", "在照片上加字时，把文字放在天空、墙面等空白处，颜色与背景拉开对比，字号宁小勿大。"));
        list.add(new DataModel("拼图讲究统一", "拼图里的几张照片最好色调相近、主体大小相仿，再选一个简洁的背景色，整体看起来更协调。"));
        return list;
    }
}
