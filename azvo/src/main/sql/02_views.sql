-- Views of the program (azvo): the select, insert, update and delete names of the DbTable
-- classes that differ from their table name, the multi-language vX/yX views, the X views of the
-- _X tables and the view-like DbTables (documents without their BYTE column, header views,
-- statistics). No view filters rows unless a caller needs it.
-- Single-table views are updatable by PostgreSQL itself.

-- X views of the stored _X tables.
CREATE VIEW dokumentStudProg AS SELECT * FROM _dokumentStudProg;
CREATE VIEW izvodjacStudProg AS SELECT * FROM _izvodjacStudProg;
CREATE VIEW rtOsobaUst AS SELECT * FROM _rtOsobaUst;

-- Insert, update and delete names (u-views, iNastavnik) and select names that are not ML views.
CREATE VIEW uDokumentStudProg AS SELECT * FROM _dokumentStudProg;
CREATE VIEW uDokumentMjestoIzvStudProg AS SELECT * FROM dokumentMjestoIzvStudProg;
CREATE VIEW uDokumentOKAuditUst AS SELECT * FROM dokumentOKAuditUst;
CREATE VIEW uDokumentOKAuditorAuditUst AS SELECT * FROM dokumentOKAuditorAuditUst;
CREATE VIEW uDokumentOKAuditorPosjetaAuditUst AS SELECT * FROM dokumentOKAuditorPosjetaAuditUst;
CREATE VIEW uDokumentOKFUFAuditUst AS SELECT * FROM dokumentOKFUFAuditUst;
CREATE VIEW uDokumentOKPosjetaAuditUst AS SELECT * FROM dokumentOKPosjetaAuditUst;
CREATE VIEW uDokumentOKSastanakAuditUst AS SELECT * FROM dokumentOKSastanakAuditUst;
CREATE VIEW uDokumentOK AS SELECT * FROM dokumentOK;
CREATE VIEW uLokacijaVU AS SELECT * FROM lokacijaVU;
CREATE VIEW uMjesto AS SELECT * FROM mjesto;
CREATE VIEW uNastavnikRad AS SELECT * FROM nastavnikRad;
CREATE VIEW uNastavnikStudProgPred2010 AS SELECT * FROM nastavnikStudProgPred2010;
CREATE VIEW uNastavnik AS SELECT * FROM nastavnik;
CREATE VIEW iNastavnik AS SELECT * FROM nastavnik;
CREATE VIEW uNastavnikUst AS SELECT * FROM nastavnikUst;
CREATE VIEW uOptPred2010 AS SELECT * FROM optPred2010;
CREATE VIEW uOptPred AS SELECT * FROM optPred;
CREATE VIEW uOrgJedKoristiPred AS SELECT * FROM orgJedKoristiPred;
CREATE VIEW uOrgJed AS SELECT * FROM orgJed;
CREATE VIEW uPoruka AS SELECT * FROM poruka;
CREATE VIEW uPred2010 AS SELECT * FROM pred2010;
CREATE VIEW uPredNastavnikOpt AS SELECT * FROM predNastavnikOpt;
CREATE VIEW uPredNastavnik AS SELECT * FROM predNastavnik;
CREATE VIEW uPred AS SELECT * FROM pred;
CREATE VIEW uStudProgPred2010 AS SELECT * FROM studProgPred2010;
CREATE VIEW uStudProgPredVrNast2010 AS SELECT * FROM studProgPredVrNast2010;

-- Multi-language views: vX joins X to its translation table nazX in the default language
-- (jezik.defJezik = 'D'); yX does the same with a LEFT JOIN, falling back to X's own column.
-- Triggers on nazX copy the default language's text into X, where raw SQL also reads it.
CREATE VIEW vDrzava AS SELECT x.oznDrzava, x.countryID, n.nazDrzava
    FROM drzava x JOIN nazDrzava n ON n.oznDrzava = x.oznDrzava AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yDrzava AS SELECT x.oznDrzava, x.countryID, COALESCE(n.nazDrzava, x.nazDrzava) AS nazDrzava
    FROM drzava x LEFT JOIN nazDrzava n ON n.oznDrzava = x.oznDrzava AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazDrzava_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE drzava SET nazDrzava = NEW.nazDrzava::char(50) WHERE oznDrzava = NEW.oznDrzava;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazDrzava_sync AFTER INSERT OR UPDATE ON nazDrzava FOR EACH ROW EXECUTE FUNCTION _nazDrzava_sync();

CREATE VIEW vFazaAudit AS SELECT x.sifFazaAudit, n.nazFazaAudit
    FROM fazaAudit x JOIN nazFazaAudit n ON n.sifFazaAudit = x.sifFazaAudit AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yFazaAudit AS SELECT x.sifFazaAudit, COALESCE(n.nazFazaAudit, x.nazFazaAudit) AS nazFazaAudit
    FROM fazaAudit x LEFT JOIN nazFazaAudit n ON n.sifFazaAudit = x.sifFazaAudit AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazFazaAudit_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE fazaAudit SET nazFazaAudit = NEW.nazFazaAudit::char(50) WHERE sifFazaAudit = NEW.sifFazaAudit;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazFazaAudit_sync AFTER INSERT OR UPDATE ON nazFazaAudit FOR EACH ROW EXECUTE FUNCTION _nazFazaAudit_sync();

CREATE VIEW vMjesto AS SELECT x.oznDrzava, x.postOzn, x.sifZupanija, x.locGlobalID, n.nazMjesto
    FROM mjesto x JOIN nazMjesto n ON n.postOzn = x.postOzn AND n.oznDrzava = x.oznDrzava AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yMjesto AS SELECT x.oznDrzava, x.postOzn, x.sifZupanija, x.locGlobalID, COALESCE(n.nazMjesto, x.nazMjesto) AS nazMjesto
    FROM mjesto x LEFT JOIN nazMjesto n ON n.postOzn = x.postOzn AND n.oznDrzava = x.oznDrzava AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazMjesto_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE mjesto SET nazMjesto = NEW.nazMjesto::char(40) WHERE postOzn = NEW.postOzn AND oznDrzava = NEW.oznDrzava;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazMjesto_sync AFTER INSERT OR UPDATE ON nazMjesto FOR EACH ROW EXECUTE FUNCTION _nazMjesto_sync();

CREATE VIEW vOrgJed AS SELECT x.sifOrgJed, x.sifOrgJedUpisnik, x.matBrOrgJed, x.kratOrgJed, x.sifVrOrgJed, x.sifVrVU, x.sifNadOrgJed, x.sifGenOrgJed, x.sifMatOrgJed, x.emailOrgJed, x.urlOrgJed, x.telOrgJed, x.oznDrzava, x.postOzn, x.ulicaBr, x.orgJedAktivan, x.instGlobalID, n.nazOrgJed
    FROM orgJed x JOIN nazOrgJed n ON n.sifOrgJed = x.sifOrgJed AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yOrgJed AS SELECT x.sifOrgJed, x.sifOrgJedUpisnik, x.matBrOrgJed, x.kratOrgJed, x.sifVrOrgJed, x.sifVrVU, x.sifNadOrgJed, x.sifGenOrgJed, x.sifMatOrgJed, x.emailOrgJed, x.urlOrgJed, x.telOrgJed, x.oznDrzava, x.postOzn, x.ulicaBr, x.orgJedAktivan, x.instGlobalID, COALESCE(n.nazOrgJed, x.nazOrgJed) AS nazOrgJed
    FROM orgJed x LEFT JOIN nazOrgJed n ON n.sifOrgJed = x.sifOrgJed AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazOrgJed_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE orgJed SET nazOrgJed = NEW.nazOrgJed::char(75) WHERE sifOrgJed = NEW.sifOrgJed;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazOrgJed_sync AFTER INSERT OR UPDATE ON nazOrgJed FOR EACH ROW EXECUTE FUNCTION _nazOrgJed_sync();

CREATE VIEW vPodrucje AS SELECT x.sifPodrucje, x.oznPodrucje, n.nazPodrucje
    FROM podrucje x JOIN nazPodrucje n ON n.sifPodrucje = x.sifPodrucje AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yPodrucje AS SELECT x.sifPodrucje, x.oznPodrucje, COALESCE(n.nazPodrucje, x.nazPodrucje) AS nazPodrucje
    FROM podrucje x LEFT JOIN nazPodrucje n ON n.sifPodrucje = x.sifPodrucje AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazPodrucje_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE podrucje SET nazPodrucje = NEW.nazPodrucje::char(60) WHERE sifPodrucje = NEW.sifPodrucje;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazPodrucje_sync AFTER INSERT OR UPDATE ON nazPodrucje FOR EACH ROW EXECUTE FUNCTION _nazPodrucje_sync();

CREATE VIEW vPolje AS SELECT x.sifPolje, x.sifPodrucje, x.oznPolje, x.sifISCEDPolje, n.nazPolje
    FROM polje x JOIN nazpolje n ON n.sifPolje = x.sifPolje AND n.sifPodrucje = x.sifPodrucje AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yPolje AS SELECT x.sifPolje, x.sifPodrucje, x.oznPolje, x.sifISCEDPolje, COALESCE(n.nazPolje, x.nazPolje) AS nazPolje
    FROM polje x LEFT JOIN nazpolje n ON n.sifPolje = x.sifPolje AND n.sifPodrucje = x.sifPodrucje AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazpolje_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE polje SET nazPolje = NEW.nazPolje::char(250) WHERE sifPolje = NEW.sifPolje AND sifPodrucje = NEW.sifPodrucje;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazpolje_sync AFTER INSERT OR UPDATE ON nazpolje FOR EACH ROW EXECUTE FUNCTION _nazpolje_sync();

CREATE VIEW vStatAudit AS SELECT x.sifStatAudit, x.sifFazaAudit, x.oznStatAudit, n.opisStatAudit
    FROM statAudit x JOIN nazStatAudit n ON n.sifStatAudit = x.sifStatAudit AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yStatAudit AS SELECT x.sifStatAudit, x.sifFazaAudit, x.oznStatAudit, COALESCE(n.opisStatAudit, x.opisStatAudit) AS opisStatAudit
    FROM statAudit x LEFT JOIN nazStatAudit n ON n.sifStatAudit = x.sifStatAudit AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazStatAudit_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE statAudit SET opisStatAudit = NEW.opisStatAudit::char(100) WHERE sifStatAudit = NEW.sifStatAudit;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazStatAudit_sync AFTER INSERT OR UPDATE ON nazStatAudit FOR EACH ROW EXECUTE FUNCTION _nazStatAudit_sync();

CREATE VIEW vStrucniNaziv AS SELECT x.sifStrucniNaziv, x.sifStrSprema, n.kratStrucniNaziv, n.nazStrucniNaziv
    FROM strucniNaziv x JOIN nazStrucniNaziv n ON n.sifStrucniNaziv = x.sifStrucniNaziv AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yStrucniNaziv AS SELECT x.sifStrucniNaziv, x.sifStrSprema, COALESCE(n.kratStrucniNaziv, x.kratStrucniNaziv) AS kratStrucniNaziv, COALESCE(n.nazStrucniNaziv, x.nazStrucniNaziv) AS nazStrucniNaziv
    FROM strucniNaziv x LEFT JOIN nazStrucniNaziv n ON n.sifStrucniNaziv = x.sifStrucniNaziv AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazStrucniNaziv_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE strucniNaziv SET kratStrucniNaziv = NEW.kratStrucniNaziv::char(30), nazStrucniNaziv = NEW.nazStrucniNaziv::char(120) WHERE sifStrucniNaziv = NEW.sifStrucniNaziv;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazStrucniNaziv_sync AFTER INSERT OR UPDATE ON nazStrucniNaziv FOR EACH ROW EXECUTE FUNCTION _nazStrucniNaziv_sync();

CREATE VIEW vStrucniNazivBezStruke AS SELECT x.sifStrucniNazivBezStruke, n.nazStrucniNazivBezStruke
    FROM strucniNazivBezStruke x JOIN nazStrucniNazivBezStruke n ON n.sifStrucniNazivBezStruke = x.sifStrucniNazivBezStruke AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yStrucniNazivBezStruke AS SELECT x.sifStrucniNazivBezStruke, COALESCE(n.nazStrucniNazivBezStruke, x.nazStrucniNazivBezStruke) AS nazStrucniNazivBezStruke
    FROM strucniNazivBezStruke x LEFT JOIN nazStrucniNazivBezStruke n ON n.sifStrucniNazivBezStruke = x.sifStrucniNazivBezStruke AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazStrucniNazivBezStruke_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE strucniNazivBezStruke SET nazStrucniNazivBezStruke = NEW.nazStrucniNazivBezStruke::char(120) WHERE sifStrucniNazivBezStruke = NEW.sifStrucniNazivBezStruke;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazStrucniNazivBezStruke_sync AFTER INSERT OR UPDATE ON nazStrucniNazivBezStruke FOR EACH ROW EXECUTE FUNCTION _nazStrucniNazivBezStruke_sync();

CREATE VIEW vStudProg AS SELECT x.sifStudProg, x.sifVrStudProg, x.sifStrucniNaziv, x.sifStrucniNazivBezStruke, x.sifStatStudProg, x.sifTipStudProg, x.trazenDodatniRecenzent, x.ectsBod, x.trajanjeStudija, x.oznUvjetiIzvodjenja, x.izvodiSe, x.izvodiSeNaEngleskom, x.dvopredmetniStudij, x.url, x.sifStudProgPrethodi, x.sifStudProgSVrednovanjem, x.sifStudProgZdruzeni, x.sifVrPostupak, n.nazStudProg, n.napomena, x.sifPodrucje, x.sifPolje, x.sifUstIzvodjac
    FROM studProg x JOIN nazStudProg n ON n.sifStudProg = x.sifStudProg AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yStudProg AS SELECT x.sifStudProg, x.sifVrStudProg, x.sifStrucniNaziv, x.sifStrucniNazivBezStruke, x.sifStatStudProg, x.sifTipStudProg, x.trazenDodatniRecenzent, x.ectsBod, x.trajanjeStudija, x.oznUvjetiIzvodjenja, x.izvodiSe, x.izvodiSeNaEngleskom, x.dvopredmetniStudij, x.url, x.sifStudProgPrethodi, x.sifStudProgSVrednovanjem, x.sifStudProgZdruzeni, x.sifVrPostupak, COALESCE(n.nazStudProg, x.nazStudProg) AS nazStudProg, COALESCE(n.napomena, x.napomena) AS napomena, x.sifPodrucje, x.sifPolje, x.sifUstIzvodjac
    FROM studProg x LEFT JOIN nazStudProg n ON n.sifStudProg = x.sifStudProg AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazStudProg_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE studProg SET nazStudProg = NEW.nazStudProg::char(1000), napomena = NEW.napomena::char(512) WHERE sifStudProg = NEW.sifStudProg;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazStudProg_sync AFTER INSERT OR UPDATE ON nazStudProg FOR EACH ROW EXECUTE FUNCTION _nazStudProg_sync();

CREATE VIEW vTipStudProg AS SELECT x.sifTipStudProg, n.nazTipStudProg
    FROM tipStudProg x JOIN nazTipStudProg n ON n.sifTipStudProg = x.sifTipStudProg AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yTipStudProg AS SELECT x.sifTipStudProg, COALESCE(n.nazTipStudProg, x.nazTipStudProg) AS nazTipStudProg
    FROM tipStudProg x LEFT JOIN nazTipStudProg n ON n.sifTipStudProg = x.sifTipStudProg AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazTipStudProg_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE tipStudProg SET nazTipStudProg = NEW.nazTipStudProg::char(25) WHERE sifTipStudProg = NEW.sifTipStudProg;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazTipStudProg_sync AFTER INSERT OR UPDATE ON nazTipStudProg FOR EACH ROW EXECUTE FUNCTION _nazTipStudProg_sync();

CREATE VIEW vVrDokumentOK AS SELECT x.sifVrDokumentOK, x.cardVrDokumentOK, x.maxBrDanPremaDanPosjete, n.nazVrDokumentOK
    FROM vrDokumentOK x JOIN nazVrDokumentOK n ON n.sifVrDokumentOK = x.sifVrDokumentOK AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yVrDokumentOK AS SELECT x.sifVrDokumentOK, x.cardVrDokumentOK, x.maxBrDanPremaDanPosjete, COALESCE(n.nazVrDokumentOK, x.nazVrDokumentOK) AS nazVrDokumentOK
    FROM vrDokumentOK x LEFT JOIN nazVrDokumentOK n ON n.sifVrDokumentOK = x.sifVrDokumentOK AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazVrDokumentOK_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE vrDokumentOK SET nazVrDokumentOK = NEW.nazVrDokumentOK::char(100) WHERE sifVrDokumentOK = NEW.sifVrDokumentOK;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazVrDokumentOK_sync AFTER INSERT OR UPDATE ON nazVrDokumentOK FOR EACH ROW EXECUTE FUNCTION _nazVrDokumentOK_sync();

CREATE VIEW vVrOrgJed AS SELECT x.sifVrOrgJed, x.oznVu, n.nazVrOrgJed
    FROM vrOrgJed x JOIN nazVrOrgJed n ON n.sifVrOrgJed = x.sifVrOrgJed AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yVrOrgJed AS SELECT x.sifVrOrgJed, x.oznVu, COALESCE(n.nazVrOrgJed, x.nazVrOrgJed) AS nazVrOrgJed
    FROM vrOrgJed x LEFT JOIN nazVrOrgJed n ON n.sifVrOrgJed = x.sifVrOrgJed AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazVrOrgJed_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE vrOrgJed SET nazVrOrgJed = NEW.nazVrOrgJed::char(50) WHERE sifVrOrgJed = NEW.sifVrOrgJed;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazVrOrgJed_sync AFTER INSERT OR UPDATE ON nazVrOrgJed FOR EACH ROW EXECUTE FUNCTION _nazVrOrgJed_sync();

CREATE VIEW vVrstaVU AS SELECT x.sifVrVU, n.nazVrVU
    FROM vrstaVU x JOIN nazVrstaVU n ON n.sifVrVU = x.sifVrVU AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yVrstaVU AS SELECT x.sifVrVU, COALESCE(n.nazVrVU, x.nazVrVU) AS nazVrVU
    FROM vrstaVU x LEFT JOIN nazVrstaVU n ON n.sifVrVU = x.sifVrVU AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazVrstaVU_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE vrstaVU SET nazVrVU = NEW.nazVrVU::char(50) WHERE sifVrVU = NEW.sifVrVU;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazVrstaVU_sync AFTER INSERT OR UPDATE ON nazVrstaVU FOR EACH ROW EXECUTE FUNCTION _nazVrstaVU_sync();

CREATE VIEW vVrStudProg AS SELECT x.sifVrStudProg, x.sifEQFRazina, n.nazVrStudProg
    FROM vrStudProg x JOIN nazVrStudProg n ON n.sifVrStudProg = x.sifVrStudProg AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE VIEW yVrStudProg AS SELECT x.sifVrStudProg, x.sifEQFRazina, COALESCE(n.nazVrStudProg, x.nazVrStudProg) AS nazVrStudProg
    FROM vrStudProg x LEFT JOIN nazVrStudProg n ON n.sifVrStudProg = x.sifVrStudProg AND n.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D');
CREATE FUNCTION _nazVrStudProg_sync() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.oznJezik = (SELECT oznJezik FROM jezik WHERE defJezik = 'D') THEN
        UPDATE vrStudProg SET nazVrStudProg = NEW.nazVrStudProg::char(80) WHERE sifVrStudProg = NEW.sifVrStudProg;
    END IF;
    RETURN NULL;
END $$;
CREATE TRIGGER nazVrStudProg_sync AFTER INSERT OR UPDATE ON nazVrStudProg FOR EACH ROW EXECUTE FUNCTION _nazVrStudProg_sync();


-- View-like DbTables.
-- Documents without their BYTE column.
CREATE VIEW dokumentOKLight AS
SELECT sifDokumentOK, sifVrDokumentOK, datumDokument, imeDatoteke, opis FROM dokumentOK;

CREATE VIEW lessDokumentStudProg AS
SELECT sifStudProg, oznJezik, sifVrDokument, rbrOsoba, sifStatVerzija, oznOsobaDokument, datumDokument,
       imeDatoteka, vuGledaDokument
FROM _dokumentStudProg;

CREATE VIEW lessDokumentMjestoIzvStudProg AS
SELECT sifStudProg, oznDrzava, postOzn, oznJezik, sifVrDokument, rbrOsoba, sifStatVerzija, oznOsobaDokument,
       datumDokument, imeDatoteka, vuGledaDokument
FROM dokumentMjestoIzvStudProg;

-- The documents of an audit, whichever of its parts (audit, auditor, visit, meeting, report) holds them.
CREATE VIEW dokumentAuditUstLight AS
SELECT a.sifAuditUst, d.sifDokumentOK, d.sifVrDokumentOK, d.datumDokument, d.imeDatoteke, d.opis
FROM (SELECT sifAuditUst, sifDokumentOK FROM dokumentOKAuditUst
      UNION SELECT sifAuditUst, sifDokumentOK FROM dokumentOKAuditorAuditUst
      UNION SELECT sifAuditUst, sifDokumentOK FROM dokumentOKPosjetaAuditUst
      UNION SELECT sifAuditUst, sifDokumentOK FROM dokumentOKAuditorPosjetaAuditUst
      UNION SELECT sifAuditUst, sifDokumentOK FROM dokumentOKSastanakAuditUst
      UNION SELECT sifAuditUst, sifDokumentOK FROM dokumentOKFUFAuditUst WHERE sifDokumentOK IS NOT NULL) a
JOIN dokumentOK d ON d.sifDokumentOK = a.sifDokumentOK;

-- Who downloaded an audit's documents and when (Prosudba › Pregled preuzimanja dokumenata).
CREATE VIEW dokumentAuditUstDownloadLog AS
SELECT a.sifAuditUst, a.sifDokumentOK, a.sifVrDokumentOK, a.datumDokument, a.imeDatoteke, a.opis, l.oznOsoba,
       l.vrijemePrvogDownloada
FROM dokumentAuditUstLight a JOIN dokumentOKDownloadLog l ON l.sifDokumentOK = a.sifDokumentOK;

-- Header views of master-detail frames: the rows the details may hang on.
CREATE VIEW analizaUvjetiIzvodjenjaGlava AS SELECT DISTINCT sifOrgJed FROM orgJed;
CREATE VIEW promjenaStatusAuditGlava AS SELECT sifStatAudit AS sifStatAuditOld FROM statAudit;
CREATE VIEW ulogaOsobaAuditGlava AS SELECT oznOsoba FROM osoba;

-- Seminar attendance per invited person: invitations by answer (P confirmed, O refused,
-- N unknown, S prevented), seminars attended (prisustvo 'D'), and confirmed ones not attended.
CREATE VIEW statistikaSeminar AS
SELECT o.oznOsoba,
       (SELECT COUNT(*) FROM pozivSeminarAudit p WHERE p.oznOsoba = o.oznOsoba)::integer AS brojPoziva,
       (SELECT COUNT(*) FROM pozivSeminarAudit p WHERE p.oznOsoba = o.oznOsoba AND p.potvrdaPrisustva = 'P')::integer AS brojPotvrdjenihPoziva,
       (SELECT COUNT(*) FROM pozivSeminarAudit p WHERE p.oznOsoba = o.oznOsoba AND p.potvrdaPrisustva = 'O')::integer AS brojOdbijenihPoziva,
       (SELECT COUNT(*) FROM pozivSeminarAudit p WHERE p.oznOsoba = o.oznOsoba AND p.potvrdaPrisustva = 'N')::integer AS brojNepoznatoPoziva,
       (SELECT COUNT(*) FROM pozivSeminarAudit p WHERE p.oznOsoba = o.oznOsoba AND p.potvrdaPrisustva = 'S')::integer AS brojSprijecenoPoziva,
       (SELECT COUNT(*) FROM (SELECT sifSeminar FROM sudionikSeminarAudit s WHERE s.oznOsoba = o.oznOsoba AND s.prisustvo = 'D'
                              UNION SELECT sifSeminar FROM sudionikOnLineSeminarAudit s WHERE s.oznOsoba = o.oznOsoba AND s.prisustvo = 'D') x)::integer AS brojSudjelovanja,
       (SELECT COUNT(*) FROM pozivSeminarAudit p WHERE p.oznOsoba = o.oznOsoba AND p.potvrdaPrisustva = 'P'
            AND NOT EXISTS (SELECT 1 FROM sudionikSeminarAudit s WHERE s.oznOsoba = p.oznOsoba AND s.sifSeminar = p.sifSeminar AND s.prisustvo = 'D')
            AND NOT EXISTS (SELECT 1 FROM sudionikOnLineSeminarAudit s WHERE s.oznOsoba = p.oznOsoba AND s.sifSeminar = p.sifSeminar AND s.prisustvo = 'D'))::integer AS brojIzostanaka
FROM osoba o
WHERE EXISTS (SELECT 1 FROM pozivSeminarAudit p WHERE p.oznOsoba = o.oznOsoba);

-- Teachers of a study programme with their employment at each institution: those listed for the
-- programme and those teaching its old-rules courses at its places (Arhiva, StudProgMDFrame).
CREATE VIEW popisNastavnikaNaStudProg AS
SELECT DISTINCT nu.oznNastavnik, nu.sifZvanje, nu.sifRadniOdnos, nu.postoRadniOdnos, n.sifStudProg, nu.sifOrgJed
FROM (SELECT oznNastavnik, sifStudProg FROM nastavnikNaStudProg
      UNION SELECT pn.oznNastavnik, sp.sifStudProg FROM studProgPred sp JOIN predNastavnik pn ON pn.sifPred = sp.sifPred
            AND pn.sifOrgJed = sp.sifOrgJed AND pn.oznDrzava = sp.oznDrzava AND pn.postOzn = sp.postOzn) n
JOIN nastavnikUst nu ON nu.oznNastavnik = n.oznNastavnik;

CREATE VIEW popisNastavnikaNaStudProg2010 AS
SELECT DISTINCT nu.oznNastavnik, nu.sifZvanje, nu.sifRadniOdnos, nu.postoRadniOdnos, n.sifStudProg, nu.sifOrgJed
FROM nastavnikStudProgPred2010 n JOIN nastavnikUst nu ON nu.oznNastavnik = n.oznNastavnik AND nu.sifOrgJed = n.sifOrgJed;
