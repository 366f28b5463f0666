package handlers;

/**
 * The edit mark of a sticker: while inEdit is set, the sticker view frames that sticker.
 */
public class EditableView {
    public boolean inEdit;

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
    }
}
