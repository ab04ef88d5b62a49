/*
 * Pairs a course key (sifPred plus sifOrgJed) and a VrstaNastave with a Short load value
 * opterecenje, plus an optional suradnickiSati value.
 */
package azvo.util.izvjestaj.domain;

public class OptPredZaVrNast {
	
	private String sifPred;
	private Integer sifOrgJed;
	private VrstaNastave vrstaNastave;
	private Short opterecenje;
	private Short suradnickiSati;
	
	/**
	 * Leaves suradnickiSati null. Use the five-argument form or setSuradnickiSati when that value
	 * is known.
	 */
	public OptPredZaVrNast(String sifPred, Integer sifOrgJed, VrstaNastave vrstaNastave, Short opterecenje){
		this.sifPred = sifPred;
		this.sifOrgJed = sifOrgJed;
		this.vrstaNastave = vrstaNastave;
		this.opterecenje = opterecenje;
	}
	
	public OptPredZaVrNast(String sifPred, Integer sifOrgJed, VrstaNastave vrstaNastave, Short opterecenje, Short suradnickiSati){
		this.sifPred = sifPred;
		this.sifOrgJed = sifOrgJed;
		this.vrstaNastave = vrstaNastave;
		this.opterecenje = opterecenje;
		this.suradnickiSati=suradnickiSati;
	}

	public String getSifPred() {
		return sifPred;
	}

	public Integer getSifOrgJed() {
		return sifOrgJed;
	}

	public VrstaNastave getVrstaNastave() {
		return vrstaNastave;
	}

	public Short getOpterecenjee() {
		return opterecenje;
	}

	/**
	 * vrstaNastave is the only key part that can change after construction. The code pair and
	 * opterecenje stay fixed.
	 */
	public void setVrstaNastave(VrstaNastave vrstaNastave) {
		this.vrstaNastave = vrstaNastave;
	}
	
	public Short getSuradnickiSati() {
		return suradnickiSati;
	}

	public void setSuradnickiSati(Short suradnickiSati) {
		this.suradnickiSati = suradnickiSati;
	}
	
}
