/*
 * Keeps the size and file-name inputs in step with their buttons; index chooses which role an
 * instance plays. With index 0 it acts after each edit. The OK button is enabled, with the lok
 * image, only when both trimmed height and width are non-empty, and both values are then parsed
 * into myHeight and myWidth. With any other index it acts on each change. It copies the name field
 * into fileName and turns the save and share buttons on or off according to whether that name is
 * empty.
 */
package app.fendazo.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrolio.idphotomaker.IdFendaZo;
import com.valrolio.idphotomaker.R;

public final class InputTextWatcher implements TextWatcher {

    public final int index;
    public final IdFendaZo maker;

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.index) {
            case 0:
                // Both fields are read on every edit, whichever one fired, so changing either one
                // re-checks the pair.
                String heightText = this.maker.heightEditText.getText().toString().trim();
                String widthText = this.maker.widthEditText.getText().toString().trim();
                this.maker.okLayout.setEnabled(!heightText.isEmpty() && !widthText.isEmpty());
                if (!heightText.isEmpty() && !widthText.isEmpty()) {
                    this.maker.okLayout.setBackgroundResource(R.drawable.lok);
                    this.maker.okLayout.setEnabled(true);
                    // parseInt runs only on non-empty trimmed text, but a non-numeric or too-large
                    // value, such as 99999999999, still throws NumberFormatException.
                    this.maker.myHeight = Integer.parseInt(heightText);
                    this.maker.myWidth = Integer.parseInt(widthText);
                } else {
                    this.maker.okLayout.setBackgroundResource(R.drawable.lokk);
                    this.maker.okLayout.setEnabled(false);
                }
                break;
            default:
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.index) {
            case 0:
                break;
            default:
                // The name is not trimmed, so a name made only of spaces has length above zero and
                // enables saving and sharing.
                this.maker.fileName = this.maker.nameEditText.getText().toString();
                if (this.maker.fileName.length() == 0) {
                    this.maker.saveOkLayout.setEnabled(false);
                    this.maker.saveOkLayout.setBackgroundResource(R.drawable.savek);
                    this.maker.imageShareLayout.setEnabled(false);
                    this.maker.imageShareLayout.setBackgroundResource(R.drawable.imgsharek);
                } else {
                    this.maker.saveOkLayout.setEnabled(true);
                    this.maker.saveOkLayout.setBackgroundResource(R.drawable.save);
                    this.maker.imageShareLayout.setEnabled(true);
                    this.maker.imageShareLayout.setBackgroundResource(R.drawable.imgshare);
                }
        }
    }

    /**
     * index 0 gives the size-field behaviour; any other value gives the name-field behaviour.
     */
    public InputTextWatcher(IdFendaZo idFendaZo, int i) {
        this.index = i;
        this.maker = idFendaZo;
    }
}
