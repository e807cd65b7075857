/*
 * Base for the text-list adapters. Subclasses supply the row count and, for each position, a title
 * and a text; this class inflates text_item rows, binds both strings and wires each row's copy and
 * share icons. The copy and share handlers read the row's text view when tapped, so they act on
 * whatever position the recycled row was last bound to. copy casts the context to Activity for its
 * toast, so the context must be an Activity.
 */
package common.app.text.repeater.fancy.crazytext.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jn.app.text.textrepeater.fancytext.crazytext.Application.MyApplication;
import jn.app.text.textrepeater.fancytext.crazytext.R;

/**
 * A list of rows that each show a title and a text, with buttons that copy and share the text.
 */
abstract class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.ViewHolder> {

    final Context context;

    TextItemAdapter(Context context) {
        this.context = context;
    }

    abstract String getTitle(int position);

    abstract String getText(int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's size parameters apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(getTitle(position));
        holder.text.setText(getText(position));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView text;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_title);
            text = view.findViewById(R.id.item_text);
            // Reads the text view at tap time instead of capturing a position, so a row reused for
            // another item copies that item's text.
            view.findViewById(R.id.copy_image).setOnClickListener(v -> copy(text.getText().toString()));
            view.findViewById(R.id.share_image).setOnClickListener(v -> share(text.getText().toString()));
        }
    }

    void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
        // Throws ClassCastException if the adapter was built with a context that is not an
        // Activity.
        MyApplication.showToast((Activity) context, context.getResources().getString(R.string.text_copy_alert));
    }

    void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser shows the app picker, titled "Share via", on every
        // share.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
