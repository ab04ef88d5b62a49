/*
 * Sets up a data-entry window that holds one _RoleForm. init creates the form, registers it with
 * the frame, then links it to the role list window by passing bindList that window's name, title
 * and class name.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic._RoleForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class _RoleFrame extends ClassicFormFrame {
    
    public static final String _ROLE_LISTA_NAME = "_role_lista";
    public static final String _ROLE_LISTA_TITLE = "Lista-Rola";
    /**
     * Must stay equal to the fully qualified name of _RoleListaFrame. Renaming or moving that
     * class does not update this string, and the compiler does not check it.
     */
    public static final String _ROLE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic._RoleListaFrame";
    
    protected _RoleForm _roleForm;
    
    @Override
    protected void init() {
        _roleForm = new _RoleForm(this);
        addForm(_roleForm);
        addFrameComponent(_roleForm);

        bindList(_ROLE_LISTA_NAME, _ROLE_LISTA_TITLE, _ROLE_LISTA_CLASS);
    }
    
}
