/*
 * Handles taps on a list row, chosen by index. Only index 2 acts: it reads the tapped row of the
 * owner's items, takes its width and height as the current size, shows both on the ruler and
 * closes the dialog. Any other index falls through and does nothing.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.valrolio.idphotomaker.IdFendaZo;

import java.util.HashMap;

/**
 * Item click of a list; index 2 is the saved size list, whose row becomes the print size.
 */
public final class o3_2 implements AdapterView.OnItemClickListener {
    /**
     * Only IdFendaZo is handled, since case 2 casts the owner to it.
     */
    public final Object owner;
    /**
     * The index chooses the branch in onItemClick.
     */
    public final int index;

    public o3_2(Object obj, int i) {
        this.owner = obj;
        this.index = i;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (this.index) {
            case 2:
                IdFendaZo maker = (IdFendaZo) this.owner;
                // position indexes maker.items directly, so items must hold the rows in the order
                // the list shows them.
                HashMap row = (HashMap) maker.items.get(position);
                // The values are strings, so a row whose text is not a whole number makes parseInt
                // throw a NumberFormatException.
                maker.myWidth = Integer.parseInt((String) row.get("Myw"));
                maker.myHeight = Integer.parseInt((String) row.get("Myh"));
                // Width goes to the bottom text and height to the top text, as onCreate does.
                // Nothing is written to prefs here, so only the in-memory size changes.
                maker.millimeterView.setBottomText(String.valueOf(maker.myWidth));
                maker.millimeterView.setTopText(String.valueOf(maker.myHeight));
                maker.dialog.dismiss();
                break;
            default:
        }
    }
}
