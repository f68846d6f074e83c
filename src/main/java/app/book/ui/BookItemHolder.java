package app.book.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mivelia.qianji.watchand.R;
import com.mivelia.qianji.watchand.data.model.Book;

import book.CurrentBookHolder;
import holder.BaseViewHolder;

/**
 * One book row: its name, checked when it is the current book, and a marker when hidden.
 */
public class BookItemHolder extends BaseViewHolder {
    public BookItemHolder(View itemView) {
        super(itemView);
    }

    public void bind(Book b) {
        ((TextView) fview(R.id.book_item_title)).setText(b.getName());
        Long bookId = b.getBookId();
        ((RadioButton) fview(R.id.book_item_radio)).setChecked(bookId != null && bookId == CurrentBookHolder.getInstance().getCurrentBookId());
        // The marker shows only for hidden books.
        fview(R.id.book_item_visible).setVisibility(b.isVisible() ? View.GONE : View.VISIBLE);
    }
}
