/*
 * Feeds a list of AsciiEmoticon objects into the row layout that TextItemAdapter binds: the row
 * count is the list's size, and row i shows the i-th emoticon's title and, as the text its copy
 * and share icons use, its value, read from the list as passed in.
 */
package common.app.text.repeater.fancy.crazytext.adapter;

import android.content.Context;

import java.util.List;

import common.app.text.repeater.fancy.crazytext.model.AsciiEmoticon;

/**
 * Lists text emoticons, each with its title, to copy or share.
 */
public class AsciiEmoticonAdapter extends TextItemAdapter {

    private final List<AsciiEmoticon> emoticons;

    public AsciiEmoticonAdapter(Context context, List<AsciiEmoticon> emoticons) {
        super(context);
        this.emoticons = emoticons;
    }

    @Override
    public int getItemCount() {
        return emoticons.size();
    }

    @Override
    String getTitle(int position) {
        return emoticons.get(position).getTitle();
    }

    @Override
    String getText(int position) {
        return emoticons.get(position).getValue();
    }
}
