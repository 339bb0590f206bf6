/*
 * Keeps installment options per card brand in a map and holds a DOM Document alongside it.
 */
package com.rensato.mobile.android;

import com.rensato.card.entity.CardBrandEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

public class InstallmentXml implements InstallmentInterface {
	private HashMap<CardBrandEnum, List<InstallmentInformation>> _installment;
	private Document _document;

	public void load() {
		if (_document != null) {
			_document.getDocumentElement().getChildNodes();
		}
	}
	
	 public HashMap<CardBrandEnum, List<InstallmentInformation>> getInstallmentList() {   
		    return _installment;
		}
	 
	    public void setInstallmentList(HashMap<CardBrandEnum, List<InstallmentInformation>> installment) {
	    	_installment =installment;
	    }
	    
		/**
		 * Null for a brand with no entry. Like getBrands, it throws NullPointerException if
		 * setInstallmentList was never called.
		 */
		public List<InstallmentInformation> getInstallment(CardBrandEnum bankName) {
			return _installment.get( bankName );
		}
		
		/**
		 * A live view of the map's keys, so removing from it removes entries from the stored map.
		 */
		public Set<CardBrandEnum> getBrands() {
			return _installment.keySet();
		}

		public Document getDocument() {
			return _document;
		}

		public void setDocument(Document document) {
			_document = document;
		}
}
