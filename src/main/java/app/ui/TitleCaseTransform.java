/*
 * Formats one word in one of three ways. Words of up to three characters that start with a
 * lowercase i become upper case, other words of three or more characters get a capitalized first
 * letter, and the rest pass through unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class TitleCaseTransform extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final TitleCaseTransform INSTANCE = new TitleCaseTransform();

    public TitleCaseTransform() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        String str;
        Intrinsics.checkNotNullParameter(it, "it");
        // The check is case-sensitive: "ios" becomes "IOS" and "it" becomes "IT", while "iphone"
        // is too long and becomes "Iphone".
        if (it.length() <= 3 && StringsKt.startsWith(it, "i", false)) {
            String upperCase = it.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase()");
            str = upperCase;
        } else if (it.length() >= 3) {
            // Capitalizes the first letter, preferring its title-case form.
            Locale locale = Locale.getDefault();
            str = it;
            if (it.length() > 0) {
                char first = it.charAt(0);
                // Only a lowercase first letter changes, so "Zebra" and "3rd" come back as they
                // are.
                if (Character.isLowerCase(first)) {
                    StringBuilder builder = new StringBuilder();
                    char titleCase = Character.toTitleCase(first);
                    // Title case differs from upper case only for a few letters, such as Unicode
                    // digraphs, and those keep the title form.
                    if (titleCase != Character.toUpperCase(first)) {
                        builder.append(titleCase);
                    } else {
                        // Uses the default locale, so in a Turkish locale "item" becomes "İtem".
                        builder.append(it.substring(0, 1).toUpperCase(locale));
                    }
                    builder.append(it.substring(1));
                    str = builder.toString();
                }
            }
        } else {
            str = it;
        }
        return str;
    }
}
