package com.velraria.cinco.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

public class BulletTextUtil {
  //Make a bullet list from String resource containing string array. Use this method to give separate string line item from the String array
  public static CharSequence makeBulletListFromStringArrayResource(int gapWidth, Context context, int stringArrayResource){
    return makeBulletList(gapWidth, context.getResources().getStringArray(stringArrayResource));
  }
  public static CharSequence makeBulletList(int gapWidth, String... lines) {
    SpannableStringBuilder sb = new SpannableStringBuilder();
    for (int i = 0; i < lines.length; i++) {
      // Every line but the last gets a newline, so no empty bullet trails. For example, ["a","b"]
      // gives "a\nb" with two bullets, and an empty array returns an empty builder.
      String line = lines[i] + (i < lines.length - 1 ? "\n" : "");
      Spannable spannable = new SpannableString(line);
      // The span covers the newline too, so each paragraph gets its own bullet. gapWidth is in
      // pixels.
      spannable.setSpan(new BulletSpan(gapWidth), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      sb.append(spannable);
    }
    return sb;
  }

}
