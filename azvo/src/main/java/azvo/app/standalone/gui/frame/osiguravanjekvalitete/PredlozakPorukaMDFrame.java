/*
 * Shows one message template on top and its texts in several languages below. The texts are linked
 * to the template by `sifPredlozakPoruka`, both for browsing and for the linked query, and the
 * template list frame is registered for this screen.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.PredlozakPorukaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.TekstPredlozakPorukaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class PredlozakPorukaMDFrame extends ClassicFormFrame{

    /**
     * Frame name for class PredlozakPorukaListaFrame.
     */
    public static final String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
    /**
     * Frame title for class PredlozakPorukaListaFrame.
     */
    public static final String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak za poruke koje se šalju mailom";
    /**
     * Class name for PredlozakPorukaListaFrame.
     */
    public static final String PREDLOZAKPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";
    
protected PredlozakPorukaForm predlozakPorukaForm;
protected TekstPredlozakPorukaForm tekstPredlozakPorukaForm;

    /**
     * Forms are created and registered before they are placed in the split, which goes above the
     * key binding and the query link.
     */
    protected void init() {
        predlozakPorukaForm = new PredlozakPorukaForm(this);
        tekstPredlozakPorukaForm=new TekstPredlozakPorukaForm(this,"Tekst predloška na raznim jezicima");
        addForm(predlozakPorukaForm);
        addForm(tekstPredlozakPorukaForm);
        SplitFrameContainer spl = new SplitFrameContainer();
        spl.addTopFrameComponent(predlozakPorukaForm);
        spl.addBottomFrameComponent(tekstPredlozakPorukaForm);
        addFrameComponent(spl);
        // The same key name appears on both sides. The query path names the text entity and then
        // its `predlozakPoruka` property.
        final Object[] bf1 = new Object[] { "F.sifPredlozakPoruka" };
        bindMDForms(predlozakPorukaForm, tekstPredlozakPorukaForm, bf1, bf1);
        tekstPredlozakPorukaForm.setMultiFormQueryEnabled(true);
        predlozakPorukaForm.addMultiformQbeConnection(tekstPredlozakPorukaForm, "/tekstPredlozakPoruka/predlozakPoruka");
        
        bindList(PREDLOZAKPORUKA_LISTA_NAME, PREDLOZAKPORUKA_LISTA_TITLE, PREDLOZAKPORUKA_LISTA_CLASS);
        

    }

}
