/*
 * Sets up the system-user entry window. init creates a _SysuserForm, registers it and links the
 * user list window, then attaches two role lookups to the form: a free one backed by _RoleFrame
 * and a grid one backed by _RoleListaFrame. Both lookups get the same pair of field arrays, so
 * they differ only in the title, name, menu and class strings passed to each.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic._SysuserForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class _SysuserFrame extends ClassicFormFrame {
    
    public static final String _SYSUSER_LISTA_NAME = "_sysuser_lista";
    public static final String _SYSUSER_LISTA_TITLE = "Lista-Sysuser";
    public static final String _SYSUSER_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic._SysuserListaFrame";
    
    public static final String _ROLE_NAME = "_role";
    public static final String _ROLE_TITLE = "";
    public static final String _ROLE_MENU = "";
    /**
     * _ROLE_CLASS and _ROLE_LISTA_CLASS name the role frames of this package as plain strings, so
     * renaming those classes means updating these values by hand.
     */
    public static final String _ROLE_CLASS = "azvo.app.standalone.gui.frame.basic._RoleFrame";
    
    public static final String _ROLE_LISTA_NAME = "_role_lista";
    public static final String _ROLE_LISTA_TITLE = "Lista-";
    public static final String _ROLE_LISTA_MENU = "Lista-";
    public static final String _ROLE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic._RoleListaFrame";

    
    protected _SysuserForm _sysuserForm;
    
    @Override
    protected void init() {
        _sysuserForm = new _SysuserForm(this);
        addForm(_sysuserForm);
        addFrameComponent(_sysuserForm);

        bindList(_SYSUSER_LISTA_NAME, _SYSUSER_LISTA_TITLE, _SYSUSER_LISTA_CLASS);
        
        
        // Both arrays hold only "F.roleName", and both are passed in the same order to the two
        // bindLookup calls below. Adding a field to one array but not the other would make the two
        // arguments differ for both lookups.
        Object []bfFk_Role = new Object[] {"F.roleName"};
        Object []bfPk_Role = new Object[] {"F.roleName"};
        bindLookup("Lookup free", _ROLE_TITLE, _ROLE_NAME, _ROLE_MENU, _ROLE_CLASS, _sysuserForm, bfFk_Role, bfPk_Role);
        bindLookup("Lookup grid", _ROLE_LISTA_TITLE, _ROLE_LISTA_NAME, _ROLE_LISTA_MENU, _ROLE_LISTA_CLASS, _sysuserForm, bfFk_Role, bfPk_Role);        
        
        
    }
    
}
