-- Tables of the program (azvo), in PostgreSQL 15's dialect (PostgreSQL stands in for the
-- Informix server). Generated from the DbTable classes in azvo.db.table.** : columns in declaration
-- order, types, NOT NULL, primary and foreign keys as declared (where two classes declare one
-- table, the fuller, plus the columns the others add). Columns that only SQL strings name come
-- after the declared ones. Foreign keys whose declared target is a view or not a key point at the
-- table that holds that key; those that match no key are left out (listed at the end).
-- dokumentStudProg, izvodjacStudProg and rtOsobaUst are stored as _X with a view X (02_views.sql).
-- dokumentAuditUstDownloadLog is a view over the download log (02_views.sql).
-- SERIAL columns take 0 (or NULL) as "next value", and an explicit larger value moves the
-- sequence on, as on Informix.

CREATE FUNCTION _serial0() RETURNS trigger LANGUAGE plpgsql AS $$
DECLARE
    col text := TG_ARGV[0];
    seq text := pg_get_serial_sequence(TG_TABLE_SCHEMA || '.' || TG_TABLE_NAME, TG_ARGV[0]);
    v bigint;
BEGIN
    EXECUTE format('SELECT ($1).%I', col) USING NEW INTO v;
    IF v IS NULL OR v = 0 THEN
        NEW := jsonb_populate_record(NEW, jsonb_build_object(col, nextval(seq)));
    ELSIF v > COALESCE(pg_sequence_last_value(seq::regclass), 0) THEN
        PERFORM setval(seq, v);
    END IF;
    RETURN NEW;
END $$;

CREATE TABLE akStup (
    sifAkStup smallint NOT NULL,
    kratAkStup char(10) NOT NULL,
    nazAkStup char(30) NOT NULL,
    PRIMARY KEY (sifAkStup)
);

CREATE TABLE analizaUvjetiIzvodjenja (
    sifOrgJed integer NOT NULL,
    rbrAnaliza smallint NOT NULL,
    dokument bytea NOT NULL,
    datumDokument date NOT NULL,
    imeDatoteka char(120),
    oznOsoba char(5) NOT NULL,
    komentar char(200),
    sifVrDokument smallint NOT NULL,
    PRIMARY KEY (sifOrgJed, rbrAnaliza)
);

CREATE TABLE anketaStudProg (
    sifAnketa integer NOT NULL,
    sifStudProg integer NOT NULL,
    statusAnketa char(1) NOT NULL,
    PRIMARY KEY (sifAnketa, sifStudProg)
);

CREATE TABLE anketa (
    sifAnketa serial NOT NULL,
    opisAnketa char(100) NOT NULL,
    objavljenaAnketa char(1) NOT NULL,
    vrijediOd timestamp(0) NOT NULL,
    vrijediDo timestamp(0) NOT NULL,
    PRIMARY KEY (sifAnketa)
);

CREATE TABLE arhivaOdgovorPotvrdaDokument (
    sifParamPotvrda integer NOT NULL,
    sifAuditUst integer NOT NULL,
    oznAuditor char(5) NOT NULL,
    rbr smallint NOT NULL,
    sifDokumentOK integer NOT NULL,
    odgovor char(1) NOT NULL,
    komentarOdgovorNe varchar(255),
    PRIMARY KEY (sifParamPotvrda, sifAuditUst, oznAuditor, rbr)
);

CREATE TABLE auditUst (
    sifAuditUst serial NOT NULL,
    sifUstanova integer NOT NULL,
    sifVrAudit smallint NOT NULL,
    sifStatAudit smallint NOT NULL,
    oznKoordinator char(5),
    oznKoordinatorUst char(5),
    godina smallint NOT NULL,
    porukeSeSalju char(1) NOT NULL,
    oznJezik char(2) NOT NULL,
    PRIMARY KEY (sifAuditUst)
);

CREATE TABLE auditorAuditUst (
    sifAuditUst integer NOT NULL,
    oznAuditor char(5) NOT NULL,
    statusPov smallint,
    predsjednikPov char(1) NOT NULL,
    oznPovjerenstvo char(1),
    zaduzenZaFUF char(1) NOT NULL,
    sifNaknada integer,
    PRIMARY KEY (sifAuditUst, oznAuditor)
);

CREATE TABLE auditorOdbioAuditUst (
    sifAuditUst integer NOT NULL,
    oznAuditor char(5) NOT NULL,
    razlog char(128),
    PRIMARY KEY (sifAuditUst, oznAuditor)
);

CREATE TABLE auditor (
    oznOsoba char(5) NOT NULL,
    sifStatus smallint NOT NULL,
    godinaCertifikat smallint,
    aktivan char(1) NOT NULL,
    PRIMARY KEY (oznOsoba)
);

CREATE TABLE brojStudMjestoIzvStudProg (
    sifStudProg integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    akGodina smallint,
    brojIzvanrednihStudenata integer,
    brojRedovnihStudenata integer,
    PRIMARY KEY (sifStudProg, oznDrzava, postOzn, akGodina)
);

CREATE TABLE _dokumentStudProg (
    sifStudProg integer NOT NULL,
    oznJezik char(2) NOT NULL,
    sifVrDokument smallint NOT NULL,
    rbrOsoba smallint NOT NULL,
    sifStatVerzija smallint,
    oznOsobaDokument char(5) NOT NULL,
    dokument bytea NOT NULL,
    datumDokument date NOT NULL,
    imeDatoteka char(120),
    vuGledaDokument char(1),
    zipped char(1),
    PRIMARY KEY (sifStudProg, oznJezik, sifVrDokument, rbrOsoba)
);

CREATE TABLE cvOsoba (
    oznOsoba char(5) NOT NULL,
    oznJezik char(2) NOT NULL,
    linkNaCv char(100) NOT NULL,
    PRIMARY KEY (oznOsoba, oznJezik)
);

CREATE TABLE dodPodStudProg (
    sifStudProg integer NOT NULL,
    mjestoIzvodjenja char(1) NOT NULL,
    mjestaIzvanSjedista text,
    prostorIOprema char(1) NOT NULL,
    prostorIOpremaNezad text,
    optBrStud integer,
    trosakPoStudentu integer,
    pracenjeKvalitete text,
    PRIMARY KEY (sifStudProg)
);

CREATE TABLE dokumentMjestoIzvStudProg (
    sifStudProg integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    oznJezik char(2) NOT NULL,
    sifVrDokument smallint NOT NULL,
    rbrOsoba smallint NOT NULL,
    sifStatVerzija smallint,
    oznOsobaDokument char(5) NOT NULL,
    dokument bytea NOT NULL,
    datumDokument date NOT NULL,
    imeDatoteka char(120),
    vuGledaDokument char(1),
    PRIMARY KEY (sifStudProg, oznDrzava, postOzn, oznJezik, sifVrDokument, rbrOsoba)
);

CREATE TABLE dokumentOKAuditUst (
    sifAuditUst integer NOT NULL,
    sifDokumentOK integer NOT NULL,
    PRIMARY KEY (sifAuditUst, sifDokumentOK)
);

CREATE TABLE dokumentOKAuditorAuditUst (
    sifAuditUst integer NOT NULL,
    oznAuditor char(5) NOT NULL,
    sifDokumentOK integer NOT NULL,
    PRIMARY KEY (sifAuditUst, oznAuditor, sifDokumentOK)
);

CREATE TABLE dokumentOKAuditorPosjetaAuditUst (
    sifAuditUst integer NOT NULL,
    datumPosjetaOd date NOT NULL,
    oznAuditor char(5) NOT NULL,
    sifDokumentOK integer NOT NULL,
    PRIMARY KEY (sifAuditUst, datumPosjetaOd, oznAuditor, sifDokumentOK)
);

CREATE TABLE dokumentOKDownloadLog (
    sifDokumentOK integer NOT NULL,
    oznOsoba char(5) NOT NULL,
    vrijemePrvogDownloada timestamp(0) NOT NULL,
    PRIMARY KEY (sifDokumentOK, oznOsoba)
);

CREATE TABLE dokumentOKFUFAuditUst (
    sifAuditUst integer NOT NULL,
    datumIzvjestajDo date NOT NULL,
    sifDokumentOK integer,
    PRIMARY KEY (sifAuditUst, datumIzvjestajDo)
);

CREATE TABLE dokumentOKGodisnjiPlanAudit (
    godina smallint NOT NULL,
    sifDokumentOK integer NOT NULL,
    PRIMARY KEY (godina, sifDokumentOK)
);

CREATE TABLE dokumentOKPosjetaAuditUst (
    sifAuditUst integer NOT NULL,
    datumPosjetaOd date NOT NULL,
    sifDokumentOK integer NOT NULL,
    PRIMARY KEY (sifAuditUst, datumPosjetaOd, sifDokumentOK)
);

CREATE TABLE dokumentOKSastanakAuditUst (
    sifAuditUst integer NOT NULL,
    datumSastanak date NOT NULL,
    sifDokumentOK integer NOT NULL,
    PRIMARY KEY (sifAuditUst, datumSastanak, sifDokumentOK)
);

CREATE TABLE dokumentOKSeminarAudit (
    sifSeminar integer NOT NULL,
    sifDokumentOK integer NOT NULL,
    PRIMARY KEY (sifSeminar, sifDokumentOK)
);

CREATE TABLE dokumentOK (
    sifDokumentOK serial NOT NULL,
    sifVrDokumentOK smallint NOT NULL,
    datumDokument timestamp(0) NOT NULL DEFAULT LOCALTIMESTAMP(0), -- DokumentOKWrapper.insert leaves it to the server
    imeDatoteke char(128) NOT NULL,
    opis varchar(128),
    dokument bytea NOT NULL,
    PRIMARY KEY (sifDokumentOK)
);

CREATE TABLE dokumentOKTemplate (
    sifVrDokumentOK smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    dokumentOKTemplate bytea NOT NULL,
    PRIMARY KEY (sifVrDokumentOK, oznJezik)
);

CREATE TABLE dokumentStudProgLog (
    sifStudProg integer NOT NULL,
    oznJezik char(2) NOT NULL,
    sifVrDokument smallint NOT NULL,
    timestamp timestamp(0) NOT NULL,
    opUser char(32) NOT NULL,
    imeDatoteka char(120),
    operation char(1) NOT NULL,
    PRIMARY KEY (sifStudProg, oznJezik, sifVrDokument, imeDatoteka, timestamp, opUser, operation)
);

CREATE TABLE dokumentVU (
    sifOrgJed integer NOT NULL,
    sifVrDokument smallint NOT NULL,
    dokument bytea NOT NULL,
    datumDokument date NOT NULL,
    imeDatoteka char(120),
    PRIMARY KEY (sifOrgJed, sifVrDokument)
);

CREATE TABLE dokumentZaPromjenaStatus (
    sifVrDokumentOK smallint NOT NULL,
    sifStatAuditNew smallint NOT NULL,
    sifStatAuditOld smallint NOT NULL,
    PRIMARY KEY (sifVrDokumentOK, sifStatAuditNew)
);

CREATE TABLE dozvolaDokumentStatStudProgAkcija (
    sifVrDokument smallint NOT NULL,
    sifStatStudProg smallint NOT NULL,
    akcijaDokument char(1) NOT NULL,
    PRIMARY KEY (sifVrDokument, sifStatStudProg, akcijaDokument)
);

CREATE TABLE dozvolaUlogaDokumentAkcija (
    sifVrDokument smallint NOT NULL,
    sifUlogaOsoba smallint NOT NULL,
    akcijaDokument char(1) NOT NULL,
    PRIMARY KEY (sifVrDokument, sifUlogaOsoba, akcijaDokument)
);

CREATE TABLE dozvolaUlogaIzmjenaStatStudProg (
    sifUlogaOsoba smallint NOT NULL,
    sifStatStudProgStari smallint NOT NULL,
    sifStatStudProgNovi smallint NOT NULL,
    PRIMARY KEY (sifUlogaOsoba, sifStatStudProgStari, sifStatStudProgNovi)
);

CREATE TABLE drzava (
    oznDrzava char(2) NOT NULL,
    countryID integer,
    nazDrzava char(50),
    PRIMARY KEY (oznDrzava)
);

CREATE TABLE EQFRazina (
    sifEQFRazina smallint NOT NULL,
    nazEQFRazina char(40) NOT NULL,
    PRIMARY KEY (sifEQFRazina)
);

CREATE TABLE fazaAudit (
    sifFazaAudit smallint NOT NULL,
    nazFazaAudit char(50),
    PRIMARY KEY (sifFazaAudit)
);

CREATE TABLE godisnjiPlanAudit (
    godina smallint NOT NULL,
    datumUsvajanja date NOT NULL,
    PRIMARY KEY (godina)
);

CREATE TABLE grana (
    sifGrana smallint NOT NULL,
    sifPolje smallint NOT NULL,
    sifPodrucje smallint NOT NULL,
    oznGrana char(10),
    nazGrana char(100) NOT NULL,
    PRIMARY KEY (sifGrana, sifPolje, sifPodrucje)
);

CREATE TABLE ISCEDPolje (
    sifISCEDPolje smallint NOT NULL,
    sifNadISCEDPolje smallint,
    oznISCEDPolje char(3) NOT NULL,
    nazISCEDPolje char(100) NOT NULL,
    PRIMARY KEY (sifISCEDPolje)
);

CREATE TABLE isvuOptPred (
    sifPred integer NOT NULL,
    sifOrgJed integer NOT NULL,
    oznVrNast char(3) NOT NULL,
    satiUkupno smallint NOT NULL,
    PRIMARY KEY (sifPred, oznVrNast)
);

CREATE TABLE isvuOsoba (
    oznOsoba char(5) NOT NULL,
    sifUstanova integer NOT NULL,
    imeOsoba char(40) NOT NULL,
    prezOsoba char(40) NOT NULL,
    sifAkStup smallint,
    sifStrSprema smallint,
    sifZvanje smallint NOT NULL,
    sifRadniOdnos smallint NOT NULL,
    PRIMARY KEY (oznOsoba, sifUstanova)
);

CREATE TABLE isvuPred (
    sifPred integer NOT NULL,
    sifOrgJed integer NOT NULL,
    nazPred char(240) NOT NULL,
    kratPred char(8),
    ECTSBod numeric(4,1),
    komentarPred char(60),
    PRIMARY KEY (sifPred)
);

CREATE TABLE izlaganjeSeminarAudit (
    sifTema integer NOT NULL,
    oznOsobaIzlagac char(5) NOT NULL,
    sifDokumentOK integer,
    PRIMARY KEY (sifTema, oznOsobaIzlagac, sifDokumentOK)
);

CREATE TABLE _izvodjacStudProg (
    sifStudProg integer NOT NULL,
    sifUstIzvodjac integer NOT NULL,
    sifUstNositelj integer NOT NULL,
    PRIMARY KEY (sifStudProg, sifUstIzvodjac)
);

CREATE TABLE jezik (
    oznJezik char(2) NOT NULL,
    nazJezik char(40) NOT NULL,
    zastava bytea,
    rbr smallint NOT NULL,
    defJezik char(1) NOT NULL,
    languageID integer,
    PRIMARY KEY (oznJezik)
);

CREATE TABLE lokacijaVU (
    sifVU integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    opisLokacija char(256) NOT NULL,
    uporabljiviProstorUm2 numeric(7,2) NOT NULL,
    brPrimjerakaObvLiterure integer NOT NULL,
    brNaslovaObvLiterature integer NOT NULL,
    PRIMARY KEY (sifVU, oznDrzava, postOzn)
);

CREATE TABLE mjestoIzvPred (
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    imaNast char(1) NOT NULL,
    PRIMARY KEY (sifPred, sifOrgJed, oznDrzava, postOzn)
);

CREATE TABLE mjestoIzvStudProg (
    sifStudProg integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    PRIMARY KEY (sifStudProg, oznDrzava, postOzn)
);

CREATE TABLE mjesto (
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    sifZupanija smallint,
    locGlobalID integer,
    nazMjesto char(40),
    PRIMARY KEY (postOzn, oznDrzava)
);

CREATE TABLE naknadaAuditorAuditUst (
    sifAuditUst integer NOT NULL,
    oznAuditor char(5) NOT NULL,
    rbrNaknada smallint NOT NULL,
    sifNaknada integer,
    sifFazaAudit smallint NOT NULL,
    PRIMARY KEY (sifAuditUst, oznAuditor, rbrNaknada)
);

CREATE TABLE naknada (
    sifNaknada serial NOT NULL,
    sifVrNaknada integer NOT NULL,
    datumNaknada date NOT NULL,
    iznos numeric(10,2) NOT NULL,
    oznValuta char(3) NOT NULL,
    PRIMARY KEY (sifNaknada)
);

CREATE TABLE nastRadiliste (
    sifStudProg integer NOT NULL,
    rbrRadiliste smallint NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    opisRadiliste char(150) NOT NULL,
    suglasnostVoditelja char(1) NOT NULL,
    postojiOprema char(1) NOT NULL,
    nedostaciOprema text,
    suradniciRadiliste text,
    PRIMARY KEY (sifStudProg, rbrRadiliste, oznDrzava, postOzn)
);

CREATE TABLE nastavnikNaStudProg (
    oznNastavnik char(5) NOT NULL,
    sifStudProg integer,
    PRIMARY KEY (oznNastavnik, sifStudProg)
);

CREATE TABLE nastavnikRad (
    oznNastavnik char(5) NOT NULL,
    rbrRadNastavnik smallint NOT NULL,
    naslovRad char(300) NOT NULL,
    kvalifRad char(1) NOT NULL,
    PRIMARY KEY (oznNastavnik, rbrRadNastavnik)
);

CREATE TABLE nastavnikStudProgPred2010 (
    sifStudProg integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznVrNast char(3) NOT NULL,
    oznNastavnik char(5) NOT NULL,
    postoNastave numeric(5,2) NOT NULL,
    PRIMARY KEY (sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed, oznVrNast, oznNastavnik)
);

CREATE TABLE nastavnik (
    oznNastavnik char(5) NOT NULL,
    uSustavZnanIObr char(1) NOT NULL,
    mbrIstrazivac char(10),
    imeNastavnik char(40) NOT NULL,
    prezNastavnik char(40) NOT NULL,
    sifMatUstanova integer,
    sifIzmjenaUstanova integer NOT NULL,
    sifAkStup smallint,
    sifStrucniNaziv integer,
    eMailNastavnik char(60),
    urlNastavnik char(60),
    oznDrzava char(2) NOT NULL,
    sifPodrucje smallint,
    sifPolje smallint,
    zivotopis text,
    oznOsobaIsvu char(5),
    PRIMARY KEY (oznNastavnik)
);

CREATE TABLE nastavnikUst (
    oznNastavnik char(5) NOT NULL,
    sifOrgJed integer NOT NULL,
    sifZvanje smallint NOT NULL,
    godinaIzbor integer,
    sifRadniOdnos smallint NOT NULL,
    postoRadniOdnos numeric(7,3),
    PRIMARY KEY (oznNastavnik, sifOrgJed)
);

CREATE TABLE nazDrzava (
    oznDrzava char(2) NOT NULL,
    oznJezik char(2) NOT NULL,
    nazDrzava char(50) NOT NULL,
    PRIMARY KEY (oznDrzava, oznJezik)
);

CREATE TABLE nazFazaAudit (
    sifFazaAudit smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazFazaAudit char(50) NOT NULL,
    PRIMARY KEY (sifFazaAudit, oznJezik)
);

CREATE TABLE nazMjestoIzvStudProg (
    sifStudProg integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    oznJezik char(2) NOT NULL,
    nazStudProg char(1000) NOT NULL,
    PRIMARY KEY (sifStudProg, oznDrzava, postOzn, oznJezik)
);

CREATE TABLE nazMjesto (
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    oznJezik char(2) NOT NULL,
    nazMjesto char(40) NOT NULL,
    PRIMARY KEY (postOzn, oznDrzava, oznJezik)
);

CREATE TABLE nazOrgJed (
    sifOrgJed integer NOT NULL,
    oznJezik char(2) NOT NULL,
    nazOrgJed char(75) NOT NULL,
    PRIMARY KEY (sifOrgJed, oznJezik)
);

CREATE TABLE nazPodrucje (
    sifPodrucje smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazPodrucje char(60) NOT NULL,
    PRIMARY KEY (sifPodrucje, oznJezik)
);

CREATE TABLE nazpolje (
    sifPolje smallint NOT NULL,
    sifPodrucje smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazPolje char(250) NOT NULL,
    PRIMARY KEY (sifPolje, sifPodrucje, oznJezik)
);

CREATE TABLE nazStatAudit (
    sifStatAudit smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    opisStatAudit char(200) NOT NULL,
    PRIMARY KEY (sifStatAudit, oznJezik)
);

CREATE TABLE nazStrucniNazivBezStruke (
    sifStrucniNazivBezStruke smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazStrucniNazivBezStruke char(120) NOT NULL,
    PRIMARY KEY (sifStrucniNazivBezStruke, oznJezik)
);

CREATE TABLE nazStrucniNaziv (
    sifStrucniNaziv integer NOT NULL,
    oznJezik char(2) NOT NULL,
    kratStrucniNaziv char(15) NOT NULL,
    nazStrucniNaziv char(120) NOT NULL,
    PRIMARY KEY (sifStrucniNaziv, oznJezik)
);

CREATE TABLE nazStudProg (
    sifStudProg integer NOT NULL,
    oznJezik char(2) NOT NULL,
    nazStudProg char(1000) NOT NULL,
    napomena char(512),
    PRIMARY KEY (sifStudProg, oznJezik)
);

CREATE TABLE nazTipStudProg (
    sifTipStudProg smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazTipStudProg char(25) NOT NULL,
    PRIMARY KEY (sifTipStudProg, oznJezik)
);

CREATE TABLE nazVrDokumentOK (
    sifVrDokumentOK smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazVrDokumentOK char(50) NOT NULL,
    PRIMARY KEY (sifVrDokumentOK, oznJezik)
);

CREATE TABLE nazVrOrgJed (
    sifVrOrgJed smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazVrOrgJed char(15) NOT NULL,
    PRIMARY KEY (sifVrOrgJed, oznJezik)
);

CREATE TABLE nazVrStudProg (
    sifVrStudProg smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazVrStudProg char(80) NOT NULL,
    PRIMARY KEY (sifVrStudProg, oznJezik)
);

CREATE TABLE nazVrstaVU (
    sifVrVU smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    nazVrVU char(50) NOT NULL,
    PRIMARY KEY (sifVrVU, oznJezik)
);

CREATE TABLE neradniDan (
    datum date NOT NULL,
    opis char(40) NOT NULL,
    PRIMARY KEY (datum)
);

CREATE TABLE nositeljStudProg (
    sifStudProg integer NOT NULL,
    sifUstNositelj integer NOT NULL,
    PRIMARY KEY (sifStudProg, sifUstNositelj)
);

CREATE TABLE odgovorAnketaStudProg (
    sifOdgovor integer NOT NULL,
    sifStudProg integer NOT NULL,
    PRIMARY KEY (sifOdgovor, sifStudProg)
);

CREATE TABLE odgovorPitanjeAnketa (
    sifOdgovor serial NOT NULL,
    sifPitanje integer NOT NULL,
    rbrOdgovor smallint NOT NULL,
    tekstOdgovor char(50) NOT NULL,
    tezinaOdgovor numeric(5,2) NOT NULL,
    PRIMARY KEY (sifOdgovor)
);

CREATE TABLE odgovorPitanjePromjenaStatusAudit (
    sifOdgovor serial NOT NULL,
    sifStatAuditOld smallint NOT NULL,
    sifStatAuditOdgovor smallint,
    tekstOdgovor char(64) NOT NULL,
    PRIMARY KEY (sifOdgovor)
);

CREATE TABLE odgovorPotvrdaDokument (
    sifParamPotvrda integer NOT NULL,
    sifAuditUst integer NOT NULL,
    oznAuditor char(5) NOT NULL,
    sifDokumentOK integer NOT NULL,
    odgovor char(1) NOT NULL,
    komentarOdgovorNe varchar(255),
    PRIMARY KEY (sifParamPotvrda, sifAuditUst, oznAuditor)
);

CREATE TABLE optPred2010 (
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznVrNast char(3) NOT NULL,
    satiUkupno smallint NOT NULL,
    PRIMARY KEY (sifPred, sifOrgJed, oznVrNast)
);

CREATE TABLE optPred (
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznVrNast char(3) NOT NULL,
    satiUkupno smallint NOT NULL,
    satiSuradnik smallint,
    PRIMARY KEY (sifPred, sifOrgJed, oznVrNast)
);

CREATE TABLE orgJedIzvodiStudProg (
    sifStudProg integer NOT NULL,
    sifOrgJedIzvodi integer NOT NULL,
    sifUstIzvodjac integer NOT NULL,
    PRIMARY KEY (sifStudProg, sifOrgJedIzvodi)
);

CREATE TABLE orgJedKoristiPred (
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    sifOrgJedKoristi integer NOT NULL,
    PRIMARY KEY (sifPred, sifOrgJed, sifOrgJedKoristi)
);

CREATE TABLE orgJed (
    sifOrgJed serial NOT NULL,
    sifOrgJedUpisnik integer,
    matBrOrgJed char(13),
    kratOrgJed char(6),
    sifVrOrgJed smallint NOT NULL,
    sifVrVU smallint,
    sifNadOrgJed integer,
    sifGenOrgJed integer,
    sifMatOrgJed integer,
    emailOrgJed char(30),
    urlOrgJed char(40),
    telOrgJed char(30),
    oznDrzava char(2),
    postOzn char(12),
    ulicaBr char(60),
    orgJedAktivan char(1) NOT NULL,
    instGlobalID integer,
    nazOrgJed char(75),
    PRIMARY KEY (sifOrgJed)
);

CREATE TABLE osobaShadow (
    oznOsoba char(5) NOT NULL,
    psswdOsoba char(32),
    encryptPsswdOsoba char(32),
    PRIMARY KEY (oznOsoba)
);

CREATE TABLE osoba (
    oznOsoba char(5) NOT NULL,
    imeOsoba char(40) NOT NULL,
    prezOsoba char(40) NOT NULL,
    JMBG char(13),
    OIB char(11),
    spol char(1) NOT NULL,
    sifAkStup smallint,
    sifStrucniNaziv integer,
    sifMatUstanova integer,
    sifIzmjenaUstanova integer NOT NULL,
    sifZvanje smallint,
    login_name char(32),
    telOsoba char(20),
    mobitelOsoba char(20),
    emailOsoba char(60) NOT NULL,
    urlOsoba char(60),
    postOznOsoba char(12),
    oznDrzavaOsoba char(2),
    ulicaBrOsoba char(120),
    recenzent char(1),
    izvjestitelj char(1),
    oznDrzava char(2) NOT NULL,
    sifGrana smallint,
    sifPolje smallint,
    sifPodrucje smallint,
    osobaAktivna char(1) NOT NULL,
    PRIMARY KEY (oznOsoba)
);

CREATE TABLE paramPotvrdaVrDokumentOK (
    sifParamPotvrda serial NOT NULL,
    sifVrDokumentOK smallint NOT NULL,
    sifUlogaOKGlasa smallint NOT NULL,
    sifUlogaOKPrati smallint NOT NULL,
    tekstPitanja char(128) NOT NULL,
    tekstOdgovorPozitivan char(64) NOT NULL,
    tekstOdgovorNegativan char(64) NOT NULL,
    sifPorukaPozivNaGlasanje smallint NOT NULL,
    sifPorukaRezultatGlasanja smallint NOT NULL,
    sifPorukaPozivNaPonovnoGlasanje smallint NOT NULL,
    PRIMARY KEY (sifParamPotvrda)
);

CREATE TABLE pitanjeAnketa (
    sifPitanje serial NOT NULL,
    sifAnketa integer NOT NULL,
    rbrPitanje smallint NOT NULL,
    tekstPitanje char(255) NOT NULL,
    sifVrSlozajOdgovora integer NOT NULL,
    PRIMARY KEY (sifPitanje)
);

CREATE TABLE pitanjePromjenaStatusAudit (
    sifStatAuditOld smallint NOT NULL,
    tekstPitanja char(128) NOT NULL,
    proceduraPosebneProvjere char(30),
    PRIMARY KEY (sifStatAuditOld)
);

CREATE TABLE podaciUgovorOsoba (
    oznOsoba char(5) NOT NULL,
    postanskaAdresa char(500),
    bankovniRacun char(50),
    nazivBanka char(100),
    iban char(34),
    swift char(11),
    uSustavuPdva char(1) NOT NULL,
    adresaURh char(500),
    brojBanka char(50),
    brojOsobne char(50),
    brojPutovnice char(50),
    mjestoIzdavanjaPut char(50),
    datumIzdavanjaPut date,
    datPutovnicaVrijediDo date,
    imeOca char(50),
    mjestoRodenja char(50),
    datumRodenja date,
    sistemskiBroj char(20),
    PRIMARY KEY (oznOsoba)
);

CREATE TABLE podrucje (
    sifPodrucje smallint NOT NULL,
    oznPodrucje smallint,
    nazPodrucje char(60),
    PRIMARY KEY (sifPodrucje)
);

CREATE TABLE poljeStudProg (
    sifStudProg integer NOT NULL,
    sifPolje smallint NOT NULL,
    sifPodrucje smallint NOT NULL,
    PRIMARY KEY (sifStudProg, sifPolje, sifPodrucje)
);

CREATE TABLE polje (
    sifPolje smallint NOT NULL,
    sifPodrucje smallint NOT NULL,
    oznPolje char(6),
    sifISCEDPolje smallint,
    nazPolje char(250),
    PRIMARY KEY (sifPolje, sifPodrucje)
);

CREATE TABLE poruka (
    sifPoruka serial NOT NULL,
    oznOsobaSalje char(5) NOT NULL,
    oznOsobaPrima char(5) NOT NULL,
    datum timestamp(0) NOT NULL,
    sifStudProg integer NOT NULL,
    sifTekst integer NOT NULL,
    PRIMARY KEY (sifPoruka)
);

CREATE TABLE posjetaAuditUst (
    sifAuditUst integer NOT NULL,
    datumPosjetaOd date NOT NULL,
    datumPosjetaDo date,
    PRIMARY KEY (sifAuditUst, datumPosjetaOd)
);

CREATE TABLE potvrdaUvjetiIzvodjenja (
    sifStudProg integer NOT NULL,
    sifVrDokument smallint NOT NULL,
    oznPotvrdjen char(1) NOT NULL,
    PRIMARY KEY (sifStudProg, sifVrDokument)
);

CREATE TABLE povijestStatAuditUst (
    sifPovijestStatusAuditUst serial NOT NULL,
    sifAuditUst integer NOT NULL,
    sifStatAudit smallint NOT NULL,
    datumPromjene date NOT NULL,
    oznOsobaPromjena char(5) NOT NULL,
    PRIMARY KEY (sifPovijestStatusAuditUst)
);

CREATE TABLE pozivSeminarAudit (
    sifSeminar integer NOT NULL,
    oznOsoba char(5) NOT NULL,
    potvrdaPrisustva char(1) NOT NULL,
    PRIMARY KEY (sifSeminar, oznOsoba)
);

CREATE TABLE praviloPorukaAuditUst (
    sifStatAudit smallint NOT NULL,
    sifUlogaOKPrima smallint NOT NULL,
    sifPredlozakPoruka smallint NOT NULL,
    PRIMARY KEY (sifStatAudit, sifUlogaOKPrima)
);

CREATE TABLE pred2010 (
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    nazPred char(240) NOT NULL,
    kratPred char(8),
    ECTSBod numeric(4,1),
    komentarPred char(60),
    sifPredIsvu integer,
    PRIMARY KEY (sifPred, sifOrgJed)
);

CREATE TABLE predNastavnikOpt (
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznNastavnik char(5) NOT NULL,
    oznVrNast char(3) NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    sati smallint NOT NULL,
    PRIMARY KEY (sifPred, sifOrgJed, oznNastavnik, oznVrNast, postOzn, oznDrzava)
);

CREATE TABLE predNastavnik (
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznNastavnik char(5) NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    jeNositelj char(1) NOT NULL,
    PRIMARY KEY (sifPred, sifOrgJed, oznDrzava, postOzn, oznNastavnik)
);

CREATE TABLE pred (
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    nazPred char(240) NOT NULL,
    kratPred char(8),
    ECTSBod numeric(4,1),
    komentarPred char(60),
    imaNast char(1),
    PRIMARY KEY (sifPred, sifOrgJed)
);

CREATE TABLE predlozakPoruka (
    sifPredlozakPoruka smallint NOT NULL,
    nazPredlozakPoruka char(64),
    PRIMARY KEY (sifPredlozakPoruka)
);

CREATE TABLE promjenaStatusAudit (
    sifStatAuditOld smallint NOT NULL,
    sifStatAuditNew smallint NOT NULL,
    promjenaAutomatska char(1) NOT NULL,
    sifUlogaOKMijenjaStatus smallint,
    PRIMARY KEY (sifStatAuditOld, sifStatAuditNew)
);

CREATE TABLE radniOdnos (
    sifRadniOdnos smallint NOT NULL,
    nazRadniOdnos char(60) NOT NULL,
    PRIMARY KEY (sifRadniOdnos)
);

CREATE TABLE rezervacijaAuditUst (
    sifRezervacija integer NOT NULL,
    sifAuditUst integer NOT NULL,
    sifFazaAudit smallint NOT NULL,
    PRIMARY KEY (sifRezervacija, sifAuditUst)
);

CREATE TABLE rezervacijaSeminar (
    sifRezervacija integer NOT NULL,
    sifSeminar integer NOT NULL,
    PRIMARY KEY (sifRezervacija, sifSeminar)
);

CREATE TABLE rezervacija (
    sifRezervacija serial NOT NULL,
    sifVrRezervacija integer NOT NULL,
    opisRezervacija char(50),
    oznOsoba char(5) NOT NULL,
    datRezervacijaOd date,
    datRezervacijaDo date,
    osobaPotvrdila char(1) NOT NULL,
    sifNaknada integer,
    PRIMARY KEY (sifRezervacija)
);

CREATE TABLE rokUcitavanjaVrDokumentOKAuditUst (
    sifAuditUst integer NOT NULL,
    sifVrDokumentOK smallint NOT NULL,
    maxDatumUcitavanja date NOT NULL,
    PRIMARY KEY (sifAuditUst, sifVrDokumentOK)
);

CREATE TABLE rtOsobaStudProg (
    sifStudProg integer NOT NULL,
    oznOsoba char(5) NOT NULL,
    sifUlogaOsoba smallint NOT NULL,
    oznPrihvacen char(1) NOT NULL,
    rbrOsoba smallint NOT NULL,
    PRIMARY KEY (sifStudProg, oznOsoba, sifUlogaOsoba)
);

CREATE TABLE _rtOsobaUst (
    login_name char(32) NOT NULL,
    sifOrgJed integer NOT NULL,
    PRIMARY KEY (login_name, sifOrgJed)
);

CREATE TABLE sastanakAuditUst (
    sifAuditUst integer NOT NULL,
    datumSastanak date NOT NULL,
    mjestoSastanak char(50),
    PRIMARY KEY (sifAuditUst, datumSastanak)
);

CREATE TABLE seminarAudit (
    sifSeminar serial NOT NULL,
    vrSeminar char(1) NOT NULL,
    onLine char(1) NOT NULL,
    datPocetak date NOT NULL,
    datZavrsetak date NOT NULL,
    opisSeminar char(128),
    datPodjelaCert date,
    PRIMARY KEY (sifSeminar)
);

CREATE TABLE slanjePodatakaOsobaLog (
    oznOsoba char(5) NOT NULL,
    vrijemeSlanja timestamp(0) NOT NULL,
    oznPodaci char(1) NOT NULL,
    PRIMARY KEY (oznOsoba, vrijemeSlanja)
);

CREATE TABLE statAudit (
    sifStatAudit smallint NOT NULL,
    sifFazaAudit smallint NOT NULL,
    oznStatAudit char(10) NOT NULL,
    opisStatAudit char(100),
    PRIMARY KEY (sifStatAudit)
);

CREATE TABLE statStudProg (
    sifStatStudProg smallint NOT NULL,
    nazStatStudProg char(240) NOT NULL,
    PRIMARY KEY (sifStatStudProg)
);

CREATE TABLE statVerzija (
    sifStatVerzija smallint NOT NULL,
    opisStatVerzija char(30),
    PRIMARY KEY (sifStatVerzija)
);

CREATE TABLE statusAkreditacije (
    sifStatusAkreditacije smallint NOT NULL,
    nazStatusAkreditacije char(64) NOT NULL,
    PRIMARY KEY (sifStatusAkreditacije)
);

CREATE TABLE statusAuditor (
    sifStatus smallint NOT NULL,
    nazStatus char(40) NOT NULL,
    PRIMARY KEY (sifStatus)
);

CREATE TABLE strSprema (
    sifStrSprema smallint NOT NULL,
    kratStrSprema char(8) NOT NULL,
    nazStrSprema char(30) NOT NULL,
    PRIMARY KEY (sifStrSprema)
);

CREATE TABLE strucniNazivBezStruke (
    sifStrucniNazivBezStruke smallint NOT NULL,
    nazStrucniNazivBezStruke char(120),
    PRIMARY KEY (sifStrucniNazivBezStruke)
);

CREATE TABLE strucniNaziv (
    sifStrucniNaziv serial NOT NULL,
    sifStrSprema smallint,
    kratStrucniNaziv char(30),
    nazStrucniNaziv char(120),
    PRIMARY KEY (sifStrucniNaziv)
);

CREATE TABLE studProgLog (
    sifStudProg integer,
    timestamp timestamp(0) NOT NULL,
    sifStatStudProg smallint NOT NULL,
    opUser char(32) NOT NULL,
    operation char(1) NOT NULL,
    PRIMARY KEY (sifStudProg, timestamp)
);

CREATE TABLE studProgPred2010 (
    sifStudProg integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznObvIzb char(1) NOT NULL,
    PRIMARY KEY (sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed)
);

CREATE TABLE studProgPred (
    sifStudProg integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznObvIzb char(1) NOT NULL,
    PRIMARY KEY (sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed)
);

CREATE TABLE studProgPredVrNast2010 (
    sifStudProg integer NOT NULL,
    oznDrzava char(2) NOT NULL,
    postOzn char(12) NOT NULL,
    sifPred char(8) NOT NULL,
    sifOrgJed integer NOT NULL,
    oznVrNast char(3) NOT NULL,
    brGrupa numeric(4,1),
    PRIMARY KEY (sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed, oznVrNast)
);

CREATE TABLE studProg (
    sifStudProg serial NOT NULL,
    sifVrStudProg smallint NOT NULL,
    sifStrucniNaziv integer,
    sifStrucniNazivBezStruke smallint,
    sifStatStudProg smallint NOT NULL,
    sifTipStudProg smallint,
    trazenDodatniRecenzent char(1) NOT NULL,
    ectsBod char(30),
    trajanjeStudija char(40),
    oznUvjetiIzvodjenja char(1) NOT NULL,
    izvodiSe char(1),
    izvodiSeNaEngleskom char(1) NOT NULL,
    dvopredmetniStudij char(1) NOT NULL,
    url char(256),
    sifStudProgPrethodi integer,
    sifStudProgSVrednovanjem integer,
    sifStudProgZdruzeni integer,
    sifVrPostupak smallint NOT NULL,
    nazStudProg char(1000),
    napomena char(512),
    sifPodrucje smallint,
    sifPolje smallint,
    sifUstIzvodjac integer,
    PRIMARY KEY (sifStudProg)
);

CREATE TABLE sudionikOnLineSeminarAudit (
    oznOsoba char(5) NOT NULL,
    sifSeminar integer NOT NULL,
    prisustvo char(1),
    PRIMARY KEY (oznOsoba, sifSeminar)
);

CREATE TABLE sudionikSeminarAudit (
    oznOsoba char(5) NOT NULL,
    sifSeminar integer NOT NULL,
    datumSeminar date NOT NULL,
    prisustvo char(1),
    PRIMARY KEY (oznOsoba, sifSeminar, datumSeminar)
);

CREATE TABLE tekstPoruka (
    sifTekst serial NOT NULL,
    tekst text NOT NULL,
    PRIMARY KEY (sifTekst)
);

CREATE TABLE tekstPredlozakPoruka (
    sifPredlozakPoruka smallint NOT NULL,
    oznJezik char(2) NOT NULL,
    tekstSubject char(128) NOT NULL,
    tekstPredlozakPoruka text NOT NULL,
    PRIMARY KEY (sifPredlozakPoruka, oznJezik)
);

CREATE TABLE temaSeminarAudit (
    sifTema serial NOT NULL,
    nazTema char(60) NOT NULL,
    sifSeminar integer NOT NULL,
    datumIzlaganja date,
    PRIMARY KEY (sifTema)
);

CREATE TABLE tipPoruka (
    sifTipPoruka integer NOT NULL,
    nazivTipPoruka char(50) NOT NULL,
    PRIMARY KEY (sifTipPoruka)
);

CREATE TABLE tipStudProg (
    sifTipStudProg smallint NOT NULL,
    nazTipStudProg char(25),
    PRIMARY KEY (sifTipStudProg)
);

CREATE TABLE ulogaOK (
    sifUlogaOK smallint NOT NULL,
    opisUlogaOK char(80) NOT NULL,
    PRIMARY KEY (sifUlogaOK)
);

CREATE TABLE ulogaOsobaAudit (
    oznOsoba char(5) NOT NULL,
    sifAuditUst integer NOT NULL,
    sifUlogaOK smallint NOT NULL,
    PRIMARY KEY (oznOsoba, sifAuditUst, sifUlogaOK)
);

CREATE TABLE ulogaOsoba (
    sifUlogaOsoba smallint NOT NULL,
    nazUlogaOsoba char(30) NOT NULL,
    PRIMARY KEY (sifUlogaOsoba)
);

CREATE TABLE ulogaStatusVrDokumentIzmjena (
    sifUlogaOK smallint NOT NULL,
    sifStatAudit smallint NOT NULL,
    sifVrDokumentOK smallint NOT NULL,
    PRIMARY KEY (sifUlogaOK, sifStatAudit, sifVrDokumentOK)
);

CREATE TABLE ulogaStatusVrDokumentPregled (
    sifUlogaOK smallint NOT NULL,
    sifVrDokumentOK smallint NOT NULL,
    pregledSvihIzGrupe char(1) NOT NULL,
    PRIMARY KEY (sifUlogaOK, sifVrDokumentOK)
);

CREATE TABLE uvjetiIzvodjenja (
    sifStudProg integer NOT NULL,
    rbrUvjetiIzvodjenja smallint NOT NULL,
    datUvjetiIzvodjenja date NOT NULL,
    dokument bytea NOT NULL,
    imeDatoteka char(120) NOT NULL,
    oznOsoba char(5) NOT NULL,
    sifVrDokument smallint NOT NULL,
    PRIMARY KEY (sifStudProg, rbrUvjetiIzvodjenja)
);

CREATE TABLE valuta (
    oznValuta char(3) NOT NULL,
    prefixValuta char(3),
    sufixValuta char(3),
    nazValuta char(32) NOT NULL,
    PRIMARY KEY (oznValuta)
);

CREATE TABLE visokoUciliste (
    sifOrgJed integer NOT NULL,
    brojStudenata integer,
    akGodinaBrojStudenata smallint,
    datumZadnjeAkreditacije date,
    akGodinaDatumZadnjeAkreditacije smallint,
    sifStatusAkreditacije smallint,
    akGodinaPismoOcekivanja smallint,
    PRIMARY KEY (sifOrgJed)
);

CREATE TABLE vrAudit (
    sifVrAudit smallint NOT NULL,
    opisVrAudit char(50) NOT NULL,
    PRIMARY KEY (sifVrAudit)
);

CREATE TABLE vrDokumentOK (
    sifVrDokumentOK smallint NOT NULL,
    cardVrDokumentOK smallint,
    maxBrDanPremaDanPosjete smallint,
    nazVrDokumentOK char(100),
    PRIMARY KEY (sifVrDokumentOK)
);

CREATE TABLE vrDokumentPravilo (
    sifVrDokument smallint NOT NULL,
    sifVrPravilo smallint NOT NULL,
    PRIMARY KEY (sifVrDokument, sifVrPravilo)
);

CREATE TABLE vrDokument (
    sifVrDokument smallint NOT NULL,
    nazVrDokument char(100) NOT NULL,
    PRIMARY KEY (sifVrDokument)
);

CREATE TABLE vrDokumentVU (
    sifVrDokument smallint NOT NULL,
    nazVrDokument char(60) NOT NULL,
    PRIMARY KEY (sifVrDokument)
);

CREATE TABLE vrNaknada (
    sifVrNaknada serial NOT NULL,
    nazVrNaknada char(50) NOT NULL,
    tipNaknade char(1) NOT NULL,
    PRIMARY KEY (sifVrNaknada)
);

CREATE TABLE vrNast (
    oznVrNast char(3) NOT NULL,
    nazVrNast char(50) NOT NULL,
    normaSat numeric(2,1),
    norNasGrupa smallint,
    komentar char(100),
    PRIMARY KEY (oznVrNast)
);

CREATE TABLE vrOrgJed (
    sifVrOrgJed smallint NOT NULL,
    oznVu char(1) NOT NULL,
    nazVrOrgJed char(50),
    PRIMARY KEY (sifVrOrgJed)
);

CREATE TABLE vrPostupakVrednovanja (
    sifVrPostupak smallint NOT NULL,
    nazVrPostupak char(100) NOT NULL,
    PRIMARY KEY (sifVrPostupak)
);

CREATE TABLE vrPraviloVrDokument (
    sifVrPravilo smallint NOT NULL,
    opisVrPravilo char(120) NOT NULL,
    PRIMARY KEY (sifVrPravilo)
);

CREATE TABLE vrRezervacija (
    sifVrRezervacija serial NOT NULL,
    nazVrRezervacija char(50) NOT NULL,
    PRIMARY KEY (sifVrRezervacija)
);

CREATE TABLE vrSlozajOdgovora (
    sifVrSlozajOdgovora serial NOT NULL,
    opisVrSlozajOdgovora char(30) NOT NULL,
    PRIMARY KEY (sifVrSlozajOdgovora)
);

CREATE TABLE vrStudProg (
    sifVrStudProg smallint NOT NULL,
    sifEQFRazina smallint,
    nazVrStudProg char(80),
    PRIMARY KEY (sifVrStudProg)
);

CREATE TABLE vrstaVU (
    sifVrVU smallint NOT NULL,
    nazVrVU char(50),
    PRIMARY KEY (sifVrVU)
);

CREATE TABLE webPregledStudProg (
    sifWebPregled serial NOT NULL,
    sifVrUstanova smallint NOT NULL,
    nazVrUstanova char(50) NOT NULL,
    sifUstNositelj integer NOT NULL,
    nazUstNositelj char(120) NOT NULL,
    sifUstIzvodjac integer NOT NULL,
    nazUstIzvodjac char(120) NOT NULL,
    postOznSjedIzvodjac char(12),
    nazSjedisteIzvodjac char(50),
    sifStudProg integer NOT NULL,
    nazStudProg char(240) NOT NULL,
    sifTipStudProg smallint,
    tipStudProg char(60) NOT NULL,
    sifVrStudProg smallint NOT NULL,
    vrStudProg char(60) NOT NULL,
    trajanje numeric(3,1),
    ukupnoECTS integer,
    sifPodrucje smallint,
    nazPodrucje char(60),
    sifPolje char(6),
    nazPolje char(60),
    akStrucNaziv char(120),
    kraticaNaziv char(15),
    postOznMjestoIzv char(12),
    mjestoIzvodjenja char(50),
    sifKatMjestaIzvodjenja smallint,
    katMjestaIzvodjenja char(80),
    linkNaOpisStudProg char(150),
    napomenaZaDvopredmetne char(300),
    sifDokumentPodaci integer NOT NULL,
    sifStudProgMozvag integer,
    PRIMARY KEY (sifWebPregled)
);

CREATE TABLE zahtjevPorukaAuditUst (
    sifZahtjevPoruka serial NOT NULL,
    sifPredlozakPoruka smallint NOT NULL,
    oznOsobaPrima char(5) NOT NULL,
    sifAuditUst integer NOT NULL,
    sifDokumentOK integer,
    sifVrDokumentOK smallint,
    zahtjevObavljen char(1) NOT NULL,
    vrijemePostavljanjeZahtjev timestamp(0) NOT NULL,
    vrijemeObradaZahtjev timestamp(0),
    PRIMARY KEY (sifZahtjevPoruka)
);

CREATE TABLE zahtjevPoruka (
    sifZahtjevPoruka serial NOT NULL,
    sifTipPoruka integer NOT NULL,
    oznOsobaPrima char(5) NOT NULL,
    sifStudProg integer,
    zahtjevObavljen char(1) NOT NULL,
    vrijemePostavljanjeZahtjev timestamp(0),
    vrijemeObradaZahtjev timestamp(0),
    PRIMARY KEY (sifZahtjevPoruka)
);

CREATE TABLE zupanija (
    sifZupanija smallint NOT NULL,
    nazZupanija char(50) NOT NULL,
    predbroj char(3) NOT NULL,
    PRIMARY KEY (sifZupanija)
);

CREATE TABLE zvanje (
    sifZvanje smallint NOT NULL,
    nazZvanje char(40) NOT NULL,
    kratTitula char(25),
    PRIMARY KEY (sifZvanje)
);

CREATE TABLE auditUstVrDokumentOKZaPotvrdaArhiva (
    sifAuditUst integer NOT NULL,
    sifParamPotvrda integer NOT NULL,
    sifVrDokumentOK smallint NOT NULL,
    PRIMARY KEY (sifAuditUst, sifParamPotvrda)
);

CREATE TABLE auditUstVrDokumentOKZaPotvrda (
    sifAuditUst integer NOT NULL,
    sifParamPotvrda integer NOT NULL,
    sifDokumentOK integer,
    dokumentPotvrdjen char(1) NOT NULL,
    postojiNegativnaPotvrda char(1) NOT NULL,
    PRIMARY KEY (sifAuditUst, sifParamPotvrda)
);

CREATE TABLE auditorAuditPosjetaUst (
    sifAuditUst integer NOT NULL,
    datumPosjetaOd date NOT NULL,
    oznAuditor char(5) NOT NULL,
    PRIMARY KEY (sifAuditUst, datumPosjetaOd, oznAuditor)
);

CREATE TABLE izvjestajRecenzenti (
    oznOsoba char(5) NOT NULL,
    brojRecenzija integer,
    imePrezime char(240) NOT NULL,
    JMBG char(13),
    datumPrihvacanja date,
    datumZadnjeRec date,
    PRIMARY KEY (oznOsoba)
);

CREATE TRIGGER anketa_sifAnketa_serial0 BEFORE INSERT ON anketa FOR EACH ROW EXECUTE FUNCTION _serial0('sifanketa');
CREATE TRIGGER auditUst_sifAuditUst_serial0 BEFORE INSERT ON auditUst FOR EACH ROW EXECUTE FUNCTION _serial0('sifauditust');
CREATE TRIGGER dokumentOK_sifDokumentOK_serial0 BEFORE INSERT ON dokumentOK FOR EACH ROW EXECUTE FUNCTION _serial0('sifdokumentok');
CREATE TRIGGER naknada_sifNaknada_serial0 BEFORE INSERT ON naknada FOR EACH ROW EXECUTE FUNCTION _serial0('sifnaknada');
CREATE TRIGGER odgovorPitanjeAnketa_sifOdgovor_serial0 BEFORE INSERT ON odgovorPitanjeAnketa FOR EACH ROW EXECUTE FUNCTION _serial0('sifodgovor');
CREATE TRIGGER odgovorPitanjePromjenaStatusAudit_sifOdgovor_serial0 BEFORE INSERT ON odgovorPitanjePromjenaStatusAudit FOR EACH ROW EXECUTE FUNCTION _serial0('sifodgovor');
CREATE TRIGGER orgJed_sifOrgJed_serial0 BEFORE INSERT ON orgJed FOR EACH ROW EXECUTE FUNCTION _serial0('siforgjed');
CREATE TRIGGER paramPotvrdaVrDokumentOK_sifParamPotvrda_serial0 BEFORE INSERT ON paramPotvrdaVrDokumentOK FOR EACH ROW EXECUTE FUNCTION _serial0('sifparampotvrda');
CREATE TRIGGER pitanjeAnketa_sifPitanje_serial0 BEFORE INSERT ON pitanjeAnketa FOR EACH ROW EXECUTE FUNCTION _serial0('sifpitanje');
CREATE TRIGGER poruka_sifPoruka_serial0 BEFORE INSERT ON poruka FOR EACH ROW EXECUTE FUNCTION _serial0('sifporuka');
CREATE TRIGGER povijestStatAuditUst_sifPovijestStatusAuditUst_serial0 BEFORE INSERT ON povijestStatAuditUst FOR EACH ROW EXECUTE FUNCTION _serial0('sifpovijeststatusauditust');
CREATE TRIGGER rezervacija_sifRezervacija_serial0 BEFORE INSERT ON rezervacija FOR EACH ROW EXECUTE FUNCTION _serial0('sifrezervacija');
CREATE TRIGGER seminarAudit_sifSeminar_serial0 BEFORE INSERT ON seminarAudit FOR EACH ROW EXECUTE FUNCTION _serial0('sifseminar');
CREATE TRIGGER strucniNaziv_sifStrucniNaziv_serial0 BEFORE INSERT ON strucniNaziv FOR EACH ROW EXECUTE FUNCTION _serial0('sifstrucninaziv');
CREATE TRIGGER studProg_sifStudProg_serial0 BEFORE INSERT ON studProg FOR EACH ROW EXECUTE FUNCTION _serial0('sifstudprog');
CREATE TRIGGER tekstPoruka_sifTekst_serial0 BEFORE INSERT ON tekstPoruka FOR EACH ROW EXECUTE FUNCTION _serial0('siftekst');
CREATE TRIGGER temaSeminarAudit_sifTema_serial0 BEFORE INSERT ON temaSeminarAudit FOR EACH ROW EXECUTE FUNCTION _serial0('siftema');
CREATE TRIGGER vrNaknada_sifVrNaknada_serial0 BEFORE INSERT ON vrNaknada FOR EACH ROW EXECUTE FUNCTION _serial0('sifvrnaknada');
CREATE TRIGGER vrRezervacija_sifVrRezervacija_serial0 BEFORE INSERT ON vrRezervacija FOR EACH ROW EXECUTE FUNCTION _serial0('sifvrrezervacija');
CREATE TRIGGER vrSlozajOdgovora_sifVrSlozajOdgovora_serial0 BEFORE INSERT ON vrSlozajOdgovora FOR EACH ROW EXECUTE FUNCTION _serial0('sifvrslozajodgovora');
CREATE TRIGGER webPregledStudProg_sifWebPregled_serial0 BEFORE INSERT ON webPregledStudProg FOR EACH ROW EXECUTE FUNCTION _serial0('sifwebpregled');
CREATE TRIGGER zahtjevPorukaAuditUst_sifZahtjevPoruka_serial0 BEFORE INSERT ON zahtjevPorukaAuditUst FOR EACH ROW EXECUTE FUNCTION _serial0('sifzahtjevporuka');
CREATE TRIGGER zahtjevPoruka_sifZahtjevPoruka_serial0 BEFORE INSERT ON zahtjevPoruka FOR EACH ROW EXECUTE FUNCTION _serial0('sifzahtjevporuka');

ALTER TABLE analizaUvjetiIzvodjenja ADD CONSTRAINT fkAnalizaUvjetiIzvodjenjaVUOrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE analizaUvjetiIzvodjenja ADD CONSTRAINT fkAnalizaUvjetiIzvodjenjaVUOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE analizaUvjetiIzvodjenja ADD CONSTRAINT fkAnalizaUvjetiIzvodjenjaVrDokumentVU FOREIGN KEY (sifVrDokument) REFERENCES vrDokumentVU (sifVrDokument);
ALTER TABLE anketaStudProg ADD CONSTRAINT fkAnketaStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE anketaStudProg ADD CONSTRAINT fkAnketaStudProgAnketa FOREIGN KEY (sifAnketa) REFERENCES anketa (sifAnketa);
ALTER TABLE arhivaOdgovorPotvrdaDokument ADD CONSTRAINT fkArhivaOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK FOREIGN KEY (sifParamPotvrda) REFERENCES paramPotvrdaVrDokumentOK (sifParamPotvrda);
ALTER TABLE arhivaOdgovorPotvrdaDokument ADD CONSTRAINT fkArhivaOdgovorPotrvdaDokumentDokumentOK FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE arhivaOdgovorPotvrdaDokument ADD CONSTRAINT fkArhivaOdgovorPotrvdaDokumentAuditorAuditUst FOREIGN KEY (sifAuditUst, oznAuditor) REFERENCES auditorAuditUst (sifAuditUst, oznAuditor);
ALTER TABLE arhivaOdgovorPotvrdaDokument ADD CONSTRAINT fkArhivaOdgovorPotvrdaDokumentAuditUstVrDokumentOKZaPotvrdaArhiva FOREIGN KEY (sifAuditUst, sifParamPotvrda) REFERENCES auditUstVrDokumentOKZaPotvrdaArhiva (sifAuditUst, sifParamPotvrda);
ALTER TABLE auditUst ADD CONSTRAINT fkauditustvraudit FOREIGN KEY (sifVrAudit) REFERENCES vrAudit (sifVrAudit);
ALTER TABLE auditUst ADD CONSTRAINT fkaudituststataudit FOREIGN KEY (sifStatAudit) REFERENCES statAudit (sifStatAudit);
ALTER TABLE auditUst ADD CONSTRAINT fkauditustorgjed FOREIGN KEY (sifUstanova) REFERENCES orgJed (sifOrgJed);
ALTER TABLE auditUst ADD CONSTRAINT fkAuditUstKoordinatorOOKOsoba FOREIGN KEY (oznKoordinator) REFERENCES osoba (oznOsoba);
ALTER TABLE auditUst ADD CONSTRAINT fkAuditUstKoordinatorUstOsoba FOREIGN KEY (oznKoordinatorUst) REFERENCES osoba (oznOsoba);
ALTER TABLE auditUst ADD CONSTRAINT fkauditust FOREIGN KEY (godina) REFERENCES godisnjiPlanAudit (godina);
ALTER TABLE auditUst ADD CONSTRAINT fkAuditUstJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE auditorAuditUst ADD CONSTRAINT fkauditorauditustauditust FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE auditorAuditUst ADD CONSTRAINT fkauditorauditustauditor FOREIGN KEY (oznAuditor) REFERENCES auditor (oznOsoba);
ALTER TABLE auditorAuditUst ADD CONSTRAINT fkauditoraudituststatusauditor FOREIGN KEY (statusPov) REFERENCES statusAuditor (sifStatus);
ALTER TABLE auditorAuditUst ADD CONSTRAINT fkAuditorAuditUstNaknada FOREIGN KEY (sifNaknada) REFERENCES naknada (sifNaknada);
ALTER TABLE auditorOdbioAuditUst ADD CONSTRAINT fkAuditorOdbioAuditUstAuditUst FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE auditorOdbioAuditUst ADD CONSTRAINT fkAuditorOdbioAuditUstAuditor FOREIGN KEY (oznAuditor) REFERENCES auditor (oznOsoba);
ALTER TABLE auditor ADD CONSTRAINT fkAuditorOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE auditor ADD CONSTRAINT fkAuditorStatusAuditor FOREIGN KEY (sifStatus) REFERENCES statusAuditor (sifStatus);
ALTER TABLE brojStudMjestoIzvStudProg ADD CONSTRAINT fkBrojStudMjestoIzvStudProgMjestoIzvStudProg FOREIGN KEY (sifStudProg, oznDrzava, postOzn) REFERENCES mjestoIzvStudProg (sifStudProg, oznDrzava, postOzn);
ALTER TABLE _dokumentStudProg ADD CONSTRAINT fkDokumentStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE _dokumentStudProg ADD CONSTRAINT fkDokumentStudProgJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE _dokumentStudProg ADD CONSTRAINT fkDokumentStudProgVrDokument FOREIGN KEY (sifVrDokument) REFERENCES vrDokument (sifVrDokument);
ALTER TABLE _dokumentStudProg ADD CONSTRAINT fkDokumentStudProgStatVerzija FOREIGN KEY (sifStatVerzija) REFERENCES statVerzija (sifStatVerzija);
ALTER TABLE _dokumentStudProg ADD CONSTRAINT fkDokumentStudProgOsoba FOREIGN KEY (oznOsobaDokument) REFERENCES osoba (oznOsoba);
ALTER TABLE cvOsoba ADD CONSTRAINT fkCvOsobaOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE cvOsoba ADD CONSTRAINT fkCvOsobaJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE dodPodStudProg ADD CONSTRAINT fkDodPodStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE dokumentMjestoIzvStudProg ADD CONSTRAINT fkDokumentMjestoIzvStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE dokumentMjestoIzvStudProg ADD CONSTRAINT fkDokumentMjestoIzvStudProgMjestoIzvStudProg FOREIGN KEY (sifStudProg, oznDrzava, postOzn) REFERENCES mjestoIzvStudProg (sifStudProg, oznDrzava, postOzn);
ALTER TABLE dokumentMjestoIzvStudProg ADD CONSTRAINT fkDokumentMjestoIzvStudProgJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE dokumentMjestoIzvStudProg ADD CONSTRAINT fkDokumentMjestoIzvStudProgVrDokument FOREIGN KEY (sifVrDokument) REFERENCES vrDokument (sifVrDokument);
ALTER TABLE dokumentMjestoIzvStudProg ADD CONSTRAINT fkDokumentMjestoIzvStudProgStatVerzija FOREIGN KEY (sifStatVerzija) REFERENCES statVerzija (sifStatVerzija);
ALTER TABLE dokumentMjestoIzvStudProg ADD CONSTRAINT fkDokumentMjestoIzvStudProgOsoba FOREIGN KEY (oznOsobaDokument) REFERENCES osoba (oznOsoba);
ALTER TABLE dokumentOKAuditUst ADD CONSTRAINT fkdokumentokauditustdokumentok FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOKAuditUst ADD CONSTRAINT fkdokumentokauditustauditust FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE dokumentOKAuditorAuditUst ADD CONSTRAINT fkdokumentokauditorauditustdokumentok FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOKAuditorAuditUst ADD CONSTRAINT fkdokumentokauditorauditustauditorauditust FOREIGN KEY (sifAuditUst, oznAuditor) REFERENCES auditorAuditUst (sifAuditUst, oznAuditor);
ALTER TABLE dokumentOKAuditorPosjetaAuditUst ADD CONSTRAINT fkdokumentokauditorposjetaauditustdokumentok FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOKAuditorPosjetaAuditUst ADD CONSTRAINT fkdokumentokauditorposjetaauditustposjetaauditust FOREIGN KEY (sifAuditUst, datumPosjetaOd) REFERENCES posjetaAuditUst (sifAuditUst, datumPosjetaOd);
ALTER TABLE dokumentOKAuditorPosjetaAuditUst ADD CONSTRAINT fkdokumentokauditorposjetaauditustauditorauditust FOREIGN KEY (sifAuditUst, oznAuditor) REFERENCES auditorAuditUst (sifAuditUst, oznAuditor);
ALTER TABLE dokumentOKAuditorPosjetaAuditUst ADD CONSTRAINT fkdokumentokauditorposjetaauditustauditorauditposjetaust FOREIGN KEY (sifAuditUst, datumPosjetaOd, oznAuditor) REFERENCES auditorAuditPosjetaUst (sifAuditUst, datumPosjetaOd, oznAuditor);
ALTER TABLE dokumentOKDownloadLog ADD CONSTRAINT fkDokumentOKDownloadLogDokumentOK FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOKDownloadLog ADD CONSTRAINT fkDokumentOKDownloadLogOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE dokumentOKFUFAuditUst ADD CONSTRAINT fkdokumentokfufauditustdokument FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOKFUFAuditUst ADD CONSTRAINT fkdokumentokfufauditustauditust FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE dokumentOKGodisnjiPlanAudit ADD CONSTRAINT fkDokumentOKGodisnjiPlanAuditGodisnjiPlanAudit FOREIGN KEY (godina) REFERENCES godisnjiPlanAudit (godina);
ALTER TABLE dokumentOKGodisnjiPlanAudit ADD CONSTRAINT fkDokumentOKGodisnjiPlanAuditDokumentOK FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOKPosjetaAuditUst ADD CONSTRAINT fkdokumentokposjetaauditustdokumentok FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOKPosjetaAuditUst ADD CONSTRAINT fkdokumentokposjetaauditustposjetaauditust FOREIGN KEY (sifAuditUst, datumPosjetaOd) REFERENCES posjetaAuditUst (sifAuditUst, datumPosjetaOd);
ALTER TABLE dokumentOKSastanakAuditUst ADD CONSTRAINT fkdokumentoksastanakauditustdokumentok FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOKSastanakAuditUst ADD CONSTRAINT fkdokumentoksastanakauditustsastanakauditust FOREIGN KEY (sifAuditUst, datumSastanak) REFERENCES sastanakAuditUst (sifAuditUst, datumSastanak);
ALTER TABLE dokumentOKSeminarAudit ADD CONSTRAINT fkDokumentOKSeminarAuditSeminarAudit FOREIGN KEY (sifSeminar) REFERENCES seminarAudit (sifSeminar);
ALTER TABLE dokumentOKSeminarAudit ADD CONSTRAINT fkDokumentOKSeminarAuditDokument FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE dokumentOK ADD CONSTRAINT fkdokumentokvrdokumentok FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE dokumentOKTemplate ADD CONSTRAINT fkdokumentoktemplatevrdokumentok FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE dokumentOKTemplate ADD CONSTRAINT fkdokumentoktemplatejezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE dokumentStudProgLog ADD CONSTRAINT fkDSPLogStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE dokumentStudProgLog ADD CONSTRAINT fkDSPLogJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE dokumentStudProgLog ADD CONSTRAINT fkDSPLogVrDokument FOREIGN KEY (sifVrDokument) REFERENCES vrDokument (sifVrDokument);
ALTER TABLE dokumentStudProgLog ADD CONSTRAINT fkDSPLogSysuser FOREIGN KEY (opUser) REFERENCES _sysuser (login_name);
ALTER TABLE dokumentVU ADD CONSTRAINT fkDokumentVUOrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE dokumentVU ADD CONSTRAINT fkDokumentVUVrDokumentVU FOREIGN KEY (sifVrDokument) REFERENCES vrDokumentVU (sifVrDokument);
ALTER TABLE dokumentZaPromjenaStatus ADD CONSTRAINT fkDokumentZaPromjenaStatusVrDokumentOK FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE dokumentZaPromjenaStatus ADD CONSTRAINT fkDokumentZaPromjenaStatusPromjenaStatusAudit FOREIGN KEY (sifStatAuditOld, sifStatAuditNew) REFERENCES promjenaStatusAudit (sifStatAuditOld, sifStatAuditNew);
ALTER TABLE dozvolaDokumentStatStudProgAkcija ADD CONSTRAINT fkDozvolaDokumentStatStudProgAkcijaVrDokument FOREIGN KEY (sifVrDokument) REFERENCES vrDokument (sifVrDokument);
ALTER TABLE dozvolaDokumentStatStudProgAkcija ADD CONSTRAINT fkDozvolaDokumentStatStudProgAkcijaStatStudProg FOREIGN KEY (sifStatStudProg) REFERENCES statStudProg (sifStatStudProg);
ALTER TABLE dozvolaUlogaDokumentAkcija ADD CONSTRAINT fkDozvolaUlogaDokumentAkcijaUlogaOsoba FOREIGN KEY (sifUlogaOsoba) REFERENCES ulogaOsoba (sifUlogaOsoba);
ALTER TABLE dozvolaUlogaDokumentAkcija ADD CONSTRAINT fkDozvolaUlogaDokumentAkcijaVrDokument FOREIGN KEY (sifVrDokument) REFERENCES vrDokument (sifVrDokument);
ALTER TABLE dozvolaUlogaIzmjenaStatStudProg ADD CONSTRAINT fkDUISSPSUlogaOsoba FOREIGN KEY (sifUlogaOsoba) REFERENCES ulogaOsoba (sifUlogaOsoba);
ALTER TABLE dozvolaUlogaIzmjenaStatStudProg ADD CONSTRAINT fkDUISSPStudProgStari FOREIGN KEY (sifStatStudProgStari) REFERENCES statStudProg (sifStatStudProg);
ALTER TABLE dozvolaUlogaIzmjenaStatStudProg ADD CONSTRAINT fkDUISSPSStudProgNovi FOREIGN KEY (sifStatStudProgNovi) REFERENCES statStudProg (sifStatStudProg);
ALTER TABLE grana ADD CONSTRAINT fkGranaPolje FOREIGN KEY (sifPolje, sifPodrucje) REFERENCES polje (sifPolje, sifPodrucje);
ALTER TABLE ISCEDPolje ADD CONSTRAINT fkISCEDPoljeNadISCEDPolje FOREIGN KEY (sifNadISCEDPolje) REFERENCES ISCEDPolje (sifISCEDPolje);
ALTER TABLE isvuOptPred ADD CONSTRAINT fkIsvuOptPredIsvuPred FOREIGN KEY (sifPred) REFERENCES isvuPred (sifPred);
ALTER TABLE isvuOptPred ADD CONSTRAINT fkIsvuOptPredVrNast FOREIGN KEY (oznVrNast) REFERENCES vrNast (oznVrNast);
ALTER TABLE isvuOsoba ADD CONSTRAINT fkIsvuOsobaAkStup FOREIGN KEY (sifAkStup) REFERENCES akStup (sifAkStup);
ALTER TABLE isvuOsoba ADD CONSTRAINT fkIsvuOsobaOrgJed FOREIGN KEY (sifUstanova) REFERENCES orgJed (sifOrgJed);
ALTER TABLE isvuOsoba ADD CONSTRAINT fkIsvuOsobaStrSprema FOREIGN KEY (sifStrSprema) REFERENCES strSprema (sifStrSprema);
ALTER TABLE isvuOsoba ADD CONSTRAINT fkIsvuOsobaZvanje FOREIGN KEY (sifZvanje) REFERENCES zvanje (sifZvanje);
ALTER TABLE isvuOsoba ADD CONSTRAINT fkIsvuOsobaRadniOdnos FOREIGN KEY (sifRadniOdnos) REFERENCES radniOdnos (sifRadniOdnos);
ALTER TABLE isvuPred ADD CONSTRAINT fkIsvuPredOrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE izlaganjeSeminarAudit ADD CONSTRAINT fkIzlaganjeSeminarAuditOsoba FOREIGN KEY (oznOsobaIzlagac) REFERENCES osoba (oznOsoba);
ALTER TABLE izlaganjeSeminarAudit ADD CONSTRAINT fkIzlaganjeSeminarAuditDokumentOK FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE izlaganjeSeminarAudit ADD CONSTRAINT fkIzlaganjeSeminarAuditTemaSeminarAudit FOREIGN KEY (sifTema) REFERENCES temaSeminarAudit (sifTema);
ALTER TABLE _izvodjacStudProg ADD CONSTRAINT fkIzvodjacStudProgOrgJed FOREIGN KEY (sifUstIzvodjac) REFERENCES orgJed (sifOrgJed);
ALTER TABLE _izvodjacStudProg ADD CONSTRAINT fkIzvodjacStudProgNositeljStudProg FOREIGN KEY (sifStudProg, sifUstNositelj) REFERENCES nositeljStudProg (sifStudProg, sifUstNositelj);
ALTER TABLE _izvodjacStudProg ADD CONSTRAINT fkIzvodjacStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE lokacijaVU ADD CONSTRAINT fkLokacijaVUOrgJed FOREIGN KEY (sifVU) REFERENCES orgJed (sifOrgJed);
ALTER TABLE lokacijaVU ADD CONSTRAINT fkLokacijaVUMjesto FOREIGN KEY (postOzn, oznDrzava) REFERENCES mjesto (postOzn, oznDrzava);
ALTER TABLE mjestoIzvPred ADD CONSTRAINT fkMjestoIzvPredPred FOREIGN KEY (sifPred, sifOrgJed) REFERENCES pred (sifPred, sifOrgJed);
ALTER TABLE mjestoIzvPred ADD CONSTRAINT fkMjestoIzvPredMjesto FOREIGN KEY (postOzn, oznDrzava) REFERENCES mjesto (postOzn, oznDrzava);
ALTER TABLE mjestoIzvStudProg ADD CONSTRAINT fkMjestoIzvStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE mjestoIzvStudProg ADD CONSTRAINT fkMjestoIzvStudProgMjesto FOREIGN KEY (postOzn, oznDrzava) REFERENCES mjesto (postOzn, oznDrzava);
ALTER TABLE mjesto ADD CONSTRAINT fkMjestoDrzava FOREIGN KEY (oznDrzava) REFERENCES drzava (oznDrzava);
ALTER TABLE mjesto ADD CONSTRAINT fkMjestoZupanija FOREIGN KEY (sifZupanija) REFERENCES zupanija (sifZupanija);
ALTER TABLE naknadaAuditorAuditUst ADD CONSTRAINT fkNaknadaAuditorAuditUstAuditorAuditUst FOREIGN KEY (sifAuditUst, oznAuditor) REFERENCES auditorAuditUst (sifAuditUst, oznAuditor);
ALTER TABLE naknadaAuditorAuditUst ADD CONSTRAINT fkNaknadaAuditorAuditUstNaknada FOREIGN KEY (sifNaknada) REFERENCES naknada (sifNaknada);
ALTER TABLE naknadaAuditorAuditUst ADD CONSTRAINT fkNaknadaAuditorAuditUstFazaAudit FOREIGN KEY (sifFazaAudit) REFERENCES fazaAudit (sifFazaAudit);
ALTER TABLE naknada ADD CONSTRAINT fkNaknadaVrNaknada FOREIGN KEY (sifVrNaknada) REFERENCES vrNaknada (sifVrNaknada);
ALTER TABLE naknada ADD CONSTRAINT fkNaknadaValuta FOREIGN KEY (oznValuta) REFERENCES valuta (oznValuta);
ALTER TABLE nastRadiliste ADD CONSTRAINT fkNastRadilisteMjestoIzvStudProg FOREIGN KEY (sifStudProg, oznDrzava, postOzn) REFERENCES mjestoIzvStudProg (sifStudProg, oznDrzava, postOzn);
ALTER TABLE nastavnikNaStudProg ADD CONSTRAINT fkNastavnikNaStudProgNastavnik FOREIGN KEY (oznNastavnik) REFERENCES nastavnik (oznNastavnik);
ALTER TABLE nastavnikNaStudProg ADD CONSTRAINT fkNastavnikNaStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE nastavnikRad ADD CONSTRAINT fkNastavnikRadNastavnik FOREIGN KEY (oznNastavnik) REFERENCES nastavnik (oznNastavnik);
ALTER TABLE nastavnikStudProgPred2010 ADD CONSTRAINT fkNastavnikStudProgPredNastavnik2010 FOREIGN KEY (oznNastavnik) REFERENCES nastavnik (oznNastavnik);
ALTER TABLE nastavnikStudProgPred2010 ADD CONSTRAINT fkNastavnikStudProgPredStudProgPredVrNast2010 FOREIGN KEY (sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed, oznVrNast) REFERENCES studProgPredVrNast2010 (sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed, oznVrNast);
ALTER TABLE nastavnikStudProgPred2010 ADD CONSTRAINT fkNastavnikStudProgPredNastavnikUst2010 FOREIGN KEY (oznNastavnik, sifOrgJed) REFERENCES nastavnikUst (oznNastavnik, sifOrgJed);
ALTER TABLE nastavnik ADD CONSTRAINT fkNastavnikAkStup FOREIGN KEY (sifAkStup) REFERENCES akStup (sifAkStup);
ALTER TABLE nastavnik ADD CONSTRAINT fkNastavnikStrucniNaziv FOREIGN KEY (sifStrucniNaziv) REFERENCES strucniNaziv (sifStrucniNaziv);
ALTER TABLE nastavnik ADD CONSTRAINT fkNastavnikMatOrgJed FOREIGN KEY (sifMatUstanova) REFERENCES orgJed (sifOrgJed);
ALTER TABLE nastavnik ADD CONSTRAINT fkNastavnikIzmjenaOrgJed FOREIGN KEY (sifIzmjenaUstanova) REFERENCES orgJed (sifOrgJed);
ALTER TABLE nastavnik ADD CONSTRAINT fkNastavnikDrzava FOREIGN KEY (oznDrzava) REFERENCES drzava (oznDrzava);
ALTER TABLE nastavnik ADD CONSTRAINT fkNastavnikPodrucje FOREIGN KEY (sifPodrucje) REFERENCES podrucje (sifPodrucje);
ALTER TABLE nastavnik ADD CONSTRAINT fkNastavnikPolje FOREIGN KEY (sifPolje, sifPodrucje) REFERENCES polje (sifPolje, sifPodrucje);
ALTER TABLE nastavnikUst ADD CONSTRAINT fkNastavnikUstNastavnik FOREIGN KEY (oznNastavnik) REFERENCES nastavnik (oznNastavnik);
ALTER TABLE nastavnikUst ADD CONSTRAINT fkNastavnikUstOrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE nastavnikUst ADD CONSTRAINT fkNastavnikUstZvanje FOREIGN KEY (sifZvanje) REFERENCES zvanje (sifZvanje);
ALTER TABLE nastavnikUst ADD CONSTRAINT fkNastavnikUstRadniOdnos FOREIGN KEY (sifRadniOdnos) REFERENCES radniOdnos (sifRadniOdnos);
ALTER TABLE nazDrzava ADD CONSTRAINT fkNazDrzavaDrzava FOREIGN KEY (oznDrzava) REFERENCES drzava (oznDrzava) ON DELETE CASCADE;
ALTER TABLE nazDrzava ADD CONSTRAINT fkNazDrzavaJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazFazaAudit ADD CONSTRAINT fkNazFazaAuditFazaAudit FOREIGN KEY (sifFazaAudit) REFERENCES fazaAudit (sifFazaAudit) ON DELETE CASCADE;
ALTER TABLE nazFazaAudit ADD CONSTRAINT fkNazFazaAuditJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazMjestoIzvStudProg ADD CONSTRAINT fkNazMjestoIzvStudProgMjestoIzvStudProg FOREIGN KEY (sifStudProg, oznDrzava, postOzn) REFERENCES mjestoIzvStudProg (sifStudProg, oznDrzava, postOzn);
ALTER TABLE nazMjestoIzvStudProg ADD CONSTRAINT fkNazMjestoIzvStudProgJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazMjesto ADD CONSTRAINT fkNazMjestoMjesto FOREIGN KEY (postOzn, oznDrzava) REFERENCES mjesto (postOzn, oznDrzava) ON DELETE CASCADE;
ALTER TABLE nazMjesto ADD CONSTRAINT fkNazMjestoJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazOrgJed ADD CONSTRAINT fkNazOrgJedOrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed) ON DELETE CASCADE;
ALTER TABLE nazOrgJed ADD CONSTRAINT fkNazOrgJedJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazPodrucje ADD CONSTRAINT fkNazPodrucjePodrucje FOREIGN KEY (sifPodrucje) REFERENCES podrucje (sifPodrucje) ON DELETE CASCADE;
ALTER TABLE nazPodrucje ADD CONSTRAINT fkNazPodrucjeJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazpolje ADD CONSTRAINT fkNazPoljePolje FOREIGN KEY (sifPolje, sifPodrucje) REFERENCES polje (sifPolje, sifPodrucje) ON DELETE CASCADE;
ALTER TABLE nazpolje ADD CONSTRAINT fkNazPoljeJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazStatAudit ADD CONSTRAINT fkNazStatAuditStatAudit FOREIGN KEY (sifStatAudit) REFERENCES statAudit (sifStatAudit) ON DELETE CASCADE;
ALTER TABLE nazStatAudit ADD CONSTRAINT fkNazStatAuditJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazStrucniNazivBezStruke ADD CONSTRAINT fkNazStrNazBezStrukeStrNazBezStruke FOREIGN KEY (sifStrucniNazivBezStruke) REFERENCES strucniNazivBezStruke (sifStrucniNazivBezStruke) ON DELETE CASCADE;
ALTER TABLE nazStrucniNazivBezStruke ADD CONSTRAINT fkNazStrNazBezStrukeJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazStrucniNaziv ADD CONSTRAINT fkNazStrNazStrNaz FOREIGN KEY (sifStrucniNaziv) REFERENCES strucniNaziv (sifStrucniNaziv) ON DELETE CASCADE;
ALTER TABLE nazStrucniNaziv ADD CONSTRAINT fkNazStrNazJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazStudProg ADD CONSTRAINT fkNazStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg) ON DELETE CASCADE;
ALTER TABLE nazStudProg ADD CONSTRAINT fkStudProgJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazTipStudProg ADD CONSTRAINT fkNazTipStudProgTipStudProg FOREIGN KEY (sifTipStudProg) REFERENCES tipStudProg (sifTipStudProg) ON DELETE CASCADE;
ALTER TABLE nazTipStudProg ADD CONSTRAINT fkTipStudProgJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazVrDokumentOK ADD CONSTRAINT fknazvrdokumentokvrdokumentok FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK) ON DELETE CASCADE;
ALTER TABLE nazVrDokumentOK ADD CONSTRAINT fknazvrdokumentokjezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazVrOrgJed ADD CONSTRAINT fkNazVrOrgJedVrOrgJed FOREIGN KEY (sifVrOrgJed) REFERENCES vrOrgJed (sifVrOrgJed) ON DELETE CASCADE;
ALTER TABLE nazVrOrgJed ADD CONSTRAINT fkNazVrOrgJedJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazVrStudProg ADD CONSTRAINT fkNazVrStudProgVrStudProg FOREIGN KEY (sifVrStudProg) REFERENCES vrStudProg (sifVrStudProg) ON DELETE CASCADE;
ALTER TABLE nazVrStudProg ADD CONSTRAINT fkNazVrStudProgJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nazVrstaVU ADD CONSTRAINT fkNazVrstaVUVrstaVU FOREIGN KEY (sifVrVU) REFERENCES vrstaVU (sifVrVU) ON DELETE CASCADE;
ALTER TABLE nazVrstaVU ADD CONSTRAINT fkNazVrstaVUJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE nositeljStudProg ADD CONSTRAINT fkNositeljStudProgOrgJed FOREIGN KEY (sifUstNositelj) REFERENCES orgJed (sifOrgJed);
ALTER TABLE nositeljStudProg ADD CONSTRAINT fkNositeljStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE odgovorAnketaStudProg ADD CONSTRAINT fkOdgovorAnketaStudProgOdgovorPitanjeAnketa FOREIGN KEY (sifOdgovor) REFERENCES odgovorPitanjeAnketa (sifOdgovor);
ALTER TABLE odgovorAnketaStudProg ADD CONSTRAINT fkOdgovorAnketaStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE odgovorPitanjeAnketa ADD CONSTRAINT fkOdgovorPitanjeAnketaPitanjeAnketa FOREIGN KEY (sifPitanje) REFERENCES pitanjeAnketa (sifPitanje);
ALTER TABLE odgovorPitanjePromjenaStatusAudit ADD CONSTRAINT fkOdgovorPitanjePromjenaStatusPitanjePromjenaStatusAudit FOREIGN KEY (sifStatAuditOld) REFERENCES pitanjePromjenaStatusAudit (sifStatAuditOld);
ALTER TABLE odgovorPitanjePromjenaStatusAudit ADD CONSTRAINT fkOdgovorPitanjePromjenaStatusPromjenaStatusAudit FOREIGN KEY (sifStatAuditOld, sifStatAuditOdgovor) REFERENCES promjenaStatusAudit (sifStatAuditOld, sifStatAuditNew);
ALTER TABLE odgovorPotvrdaDokument ADD CONSTRAINT fkOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK FOREIGN KEY (sifParamPotvrda) REFERENCES paramPotvrdaVrDokumentOK (sifParamPotvrda);
ALTER TABLE odgovorPotvrdaDokument ADD CONSTRAINT fkOdgovorPotrvdaDokumentDokumentOK FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE odgovorPotvrdaDokument ADD CONSTRAINT fkOdgovorPotrvdaDokumentAuditorAuditUst FOREIGN KEY (sifAuditUst, oznAuditor) REFERENCES auditorAuditUst (sifAuditUst, oznAuditor);
ALTER TABLE odgovorPotvrdaDokument ADD CONSTRAINT fkOdgovorPotvrdaDokumentAuditUstVrDokumentOK FOREIGN KEY (sifAuditUst, sifParamPotvrda) REFERENCES auditUstVrDokumentOKZaPotvrda (sifAuditUst, sifParamPotvrda);
ALTER TABLE optPred2010 ADD CONSTRAINT fkOptPred2010Pred2010 FOREIGN KEY (sifPred, sifOrgJed) REFERENCES pred2010 (sifPred, sifOrgJed);
ALTER TABLE optPred2010 ADD CONSTRAINT fkOptPred2010VrNast FOREIGN KEY (oznVrNast) REFERENCES vrNast (oznVrNast);
ALTER TABLE optPred ADD CONSTRAINT fkOptPredPred FOREIGN KEY (sifPred, sifOrgJed) REFERENCES pred (sifPred, sifOrgJed);
ALTER TABLE optPred ADD CONSTRAINT fkOptPredVrNast FOREIGN KEY (oznVrNast) REFERENCES vrNast (oznVrNast);
ALTER TABLE orgJedIzvodiStudProg ADD CONSTRAINT fkOrgJedIzvodiStudProgOrgJed FOREIGN KEY (sifOrgJedIzvodi) REFERENCES orgJed (sifOrgJed);
ALTER TABLE orgJedIzvodiStudProg ADD CONSTRAINT fkOrgJedIzvodiStudProgIzvodjacStudProg FOREIGN KEY (sifStudProg, sifUstIzvodjac) REFERENCES _izvodjacStudProg (sifStudProg, sifUstIzvodjac);
ALTER TABLE orgJedIzvodiStudProg ADD CONSTRAINT fkOrgJedIzvodiStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE orgJedKoristiPred ADD CONSTRAINT fkOrgJedKoristiPred FOREIGN KEY (sifPred, sifOrgJed) REFERENCES pred (sifPred, sifOrgJed);
ALTER TABLE orgJedKoristiPred ADD CONSTRAINT fkOrgJedKoristiPredOrgJed FOREIGN KEY (sifOrgJedKoristi) REFERENCES orgJed (sifOrgJed);
ALTER TABLE orgJed ADD CONSTRAINT fkOrgJedMjesto FOREIGN KEY (postOzn, oznDrzava) REFERENCES mjesto (postOzn, oznDrzava);
ALTER TABLE orgJed ADD CONSTRAINT fkOrgJedGenOrgJed FOREIGN KEY (sifGenOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE orgJed ADD CONSTRAINT fkOrgJedNadOrgJed FOREIGN KEY (sifNadOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE orgJed ADD CONSTRAINT fkOrgJedMatOrgJed FOREIGN KEY (sifMatOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE orgJed ADD CONSTRAINT fkOrgJedVrOrgJed FOREIGN KEY (sifVrOrgJed) REFERENCES vrOrgJed (sifVrOrgJed);
ALTER TABLE orgJed ADD CONSTRAINT fkOrgJedVrstaVU FOREIGN KEY (sifVrVU) REFERENCES vrstaVU (sifVrVU);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaAkStup FOREIGN KEY (sifAkStup) REFERENCES akStup (sifAkStup);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaZvanje FOREIGN KEY (sifZvanje) REFERENCES zvanje (sifZvanje);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaStrucniNaziv FOREIGN KEY (sifStrucniNaziv) REFERENCES strucniNaziv (sifStrucniNaziv);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaMjesto FOREIGN KEY (postOznOsoba, oznDrzavaOsoba) REFERENCES mjesto (postOzn, oznDrzava);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaMatOrgJed FOREIGN KEY (sifMatUstanova) REFERENCES orgJed (sifOrgJed);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaIzmjenaOrgJed FOREIGN KEY (sifIzmjenaUstanova) REFERENCES orgJed (sifOrgJed);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaSysUser FOREIGN KEY (login_name) REFERENCES _sysuser (login_name);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaDrzava FOREIGN KEY (oznDrzava) REFERENCES drzava (oznDrzava);
ALTER TABLE osoba ADD CONSTRAINT fkOsobaGrana FOREIGN KEY (sifGrana, sifPolje, sifPodrucje) REFERENCES grana (sifGrana, sifPolje, sifPodrucje);
ALTER TABLE paramPotvrdaVrDokumentOK ADD CONSTRAINT fkPotvrdaVrDokumentOKVrDokumentOK FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE paramPotvrdaVrDokumentOK ADD CONSTRAINT fkPotvrdaVrDokumentOKUlogaGlasa FOREIGN KEY (sifUlogaOKGlasa) REFERENCES ulogaOK (sifUlogaOK);
ALTER TABLE paramPotvrdaVrDokumentOK ADD CONSTRAINT fkPotvrdaVrDokumentOKUlogaOKPrati FOREIGN KEY (sifUlogaOKPrati) REFERENCES ulogaOK (sifUlogaOK);
ALTER TABLE paramPotvrdaVrDokumentOK ADD CONSTRAINT fkPotvrdaVrDokumentOKPredlozakPorukaPoziv FOREIGN KEY (sifPorukaPozivNaGlasanje) REFERENCES predlozakPoruka (sifPredlozakPoruka);
ALTER TABLE paramPotvrdaVrDokumentOK ADD CONSTRAINT fkPotvrdaVrDokumentOKPredlozakPorukaRezultat FOREIGN KEY (sifPorukaRezultatGlasanja) REFERENCES predlozakPoruka (sifPredlozakPoruka);
ALTER TABLE paramPotvrdaVrDokumentOK ADD CONSTRAINT fkPotvrdaVrDokumentOKPredlozakPorukaPozivPonovo FOREIGN KEY (sifPorukaPozivNaPonovnoGlasanje) REFERENCES predlozakPoruka (sifPredlozakPoruka);
ALTER TABLE pitanjeAnketa ADD CONSTRAINT fkPitanjeAnketaAnketa FOREIGN KEY (sifAnketa) REFERENCES anketa (sifAnketa);
ALTER TABLE pitanjeAnketa ADD CONSTRAINT fkPitanjeAnketaVrSlozajOdgovora FOREIGN KEY (sifVrSlozajOdgovora) REFERENCES vrSlozajOdgovora (sifVrSlozajOdgovora);
ALTER TABLE pitanjePromjenaStatusAudit ADD CONSTRAINT fkPromjenaStatusOldStatAudit FOREIGN KEY (sifStatAuditOld) REFERENCES statAudit (sifStatAudit);
ALTER TABLE podaciUgovorOsoba ADD CONSTRAINT fkPodaciUgovorOsobaOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE poljeStudProg ADD CONSTRAINT fkPoljeStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE poljeStudProg ADD CONSTRAINT fkPoljeStudProgPodrucje FOREIGN KEY (sifPodrucje) REFERENCES podrucje (sifPodrucje);
ALTER TABLE poljeStudProg ADD CONSTRAINT fkPoljeStudProgPolje FOREIGN KEY (sifPolje, sifPodrucje) REFERENCES polje (sifPolje, sifPodrucje);
ALTER TABLE polje ADD CONSTRAINT fkpoljepodrucje FOREIGN KEY (sifPodrucje) REFERENCES podrucje (sifPodrucje);
ALTER TABLE polje ADD CONSTRAINT fkPoljeISCEDPolje FOREIGN KEY (sifISCEDPolje) REFERENCES ISCEDPolje (sifISCEDPolje);
ALTER TABLE poruka ADD CONSTRAINT fkPorukaOsobaSalje FOREIGN KEY (oznOsobaSalje) REFERENCES osoba (oznOsoba);
ALTER TABLE poruka ADD CONSTRAINT fkPorukaOsobaPrima FOREIGN KEY (oznOsobaPrima) REFERENCES osoba (oznOsoba);
ALTER TABLE poruka ADD CONSTRAINT fkPorukaStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE poruka ADD CONSTRAINT fkPorukaTekstPoruka FOREIGN KEY (sifTekst) REFERENCES tekstPoruka (sifTekst);
ALTER TABLE posjetaAuditUst ADD CONSTRAINT fkposjetaauditustauditust FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE potvrdaUvjetiIzvodjenja ADD CONSTRAINT fkPotvrdaUvjetiIzvodjenjaStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE potvrdaUvjetiIzvodjenja ADD CONSTRAINT fkPotvrdaUvjetiIzvodjenjaVrDokument FOREIGN KEY (sifVrDokument) REFERENCES vrDokument (sifVrDokument);
ALTER TABLE povijestStatAuditUst ADD CONSTRAINT fkpovijeststataudituststataudit FOREIGN KEY (sifStatAudit) REFERENCES statAudit (sifStatAudit);
ALTER TABLE povijestStatAuditUst ADD CONSTRAINT fkpovijeststatauditustosoba FOREIGN KEY (oznOsobaPromjena) REFERENCES osoba (oznOsoba);
ALTER TABLE pozivSeminarAudit ADD CONSTRAINT fkPozivSeminarAuditOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE pozivSeminarAudit ADD CONSTRAINT fkPozivSeminarAuditSeminarAudit FOREIGN KEY (sifSeminar) REFERENCES seminarAudit (sifSeminar);
ALTER TABLE praviloPorukaAuditUst ADD CONSTRAINT fkPraviloPorukaAuditUstStatAudit FOREIGN KEY (sifStatAudit) REFERENCES statAudit (sifStatAudit);
ALTER TABLE praviloPorukaAuditUst ADD CONSTRAINT fkPraviloPorukaAuditUstUlogaOK FOREIGN KEY (sifUlogaOKPrima) REFERENCES ulogaOK (sifUlogaOK);
ALTER TABLE praviloPorukaAuditUst ADD CONSTRAINT fkPraviloPorukaAuditUstPredlozakPoruka FOREIGN KEY (sifPredlozakPoruka) REFERENCES predlozakPoruka (sifPredlozakPoruka);
ALTER TABLE pred2010 ADD CONSTRAINT fkPred2010OrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE predNastavnikOpt ADD CONSTRAINT fkPredNastavnikOptPredNastavnik FOREIGN KEY (sifPred, sifOrgJed, oznDrzava, postOzn, oznNastavnik) REFERENCES predNastavnik (sifPred, sifOrgJed, oznDrzava, postOzn, oznNastavnik);
ALTER TABLE predNastavnikOpt ADD CONSTRAINT fkPredNastavnikOptOptPred FOREIGN KEY (sifPred, sifOrgJed, oznVrNast) REFERENCES optPred (sifPred, sifOrgJed, oznVrNast);
ALTER TABLE predNastavnik ADD CONSTRAINT fkPredNastavnikNastavnik FOREIGN KEY (oznNastavnik) REFERENCES nastavnik (oznNastavnik);
ALTER TABLE predNastavnik ADD CONSTRAINT fkPredNastavnikMjestoIzvPred FOREIGN KEY (sifPred, sifOrgJed, oznDrzava, postOzn) REFERENCES mjestoIzvPred (sifPred, sifOrgJed, oznDrzava, postOzn);
ALTER TABLE pred ADD CONSTRAINT fkPredOrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE promjenaStatusAudit ADD CONSTRAINT fkPromjenaStatusOldStatAudit FOREIGN KEY (sifStatAuditOld) REFERENCES statAudit (sifStatAudit);
ALTER TABLE promjenaStatusAudit ADD CONSTRAINT fkPromjenaStatusNewStatAudit FOREIGN KEY (sifStatAuditNew) REFERENCES statAudit (sifStatAudit);
ALTER TABLE promjenaStatusAudit ADD CONSTRAINT fkPromjenaStatusUlogaOK FOREIGN KEY (sifUlogaOKMijenjaStatus) REFERENCES ulogaOK (sifUlogaOK);
ALTER TABLE rezervacijaAuditUst ADD CONSTRAINT fkRezervacijaAuditUstRezervacija FOREIGN KEY (sifRezervacija) REFERENCES rezervacija (sifRezervacija);
ALTER TABLE rezervacijaAuditUst ADD CONSTRAINT fkRezervacijaAuditUstAuditUst FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE rezervacijaAuditUst ADD CONSTRAINT fkRezervacijaAuditUstFazaAudit FOREIGN KEY (sifFazaAudit) REFERENCES fazaAudit (sifFazaAudit);
ALTER TABLE rezervacijaSeminar ADD CONSTRAINT fkRezervacijaSeminarRezervacija FOREIGN KEY (sifRezervacija) REFERENCES rezervacija (sifRezervacija);
ALTER TABLE rezervacijaSeminar ADD CONSTRAINT fkRezervacijaSeminarSeminarAudit FOREIGN KEY (sifSeminar) REFERENCES seminarAudit (sifSeminar);
ALTER TABLE rezervacija ADD CONSTRAINT fkRezervacijaVrRezervacija FOREIGN KEY (sifVrRezervacija) REFERENCES vrRezervacija (sifVrRezervacija);
ALTER TABLE rezervacija ADD CONSTRAINT fkRezervacijaOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE rezervacija ADD CONSTRAINT fkRezervacijaNaknada FOREIGN KEY (sifNaknada) REFERENCES naknada (sifNaknada);
ALTER TABLE rokUcitavanjaVrDokumentOKAuditUst ADD CONSTRAINT fkRokUcitavanjaVDOKAUAuditUst FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE rokUcitavanjaVrDokumentOKAuditUst ADD CONSTRAINT fkRokUcitavanjaVDOKAUVrDokumentOK FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE rtOsobaStudProg ADD CONSTRAINT fkRtOsobaStudProgStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE rtOsobaStudProg ADD CONSTRAINT fkRtOsobaStudProgOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE rtOsobaStudProg ADD CONSTRAINT fkOsobaStudProgUlogaOsoba FOREIGN KEY (sifUlogaOsoba) REFERENCES ulogaOsoba (sifUlogaOsoba);
ALTER TABLE _rtOsobaUst ADD CONSTRAINT fkRtOsobaUstSysUser FOREIGN KEY (login_name) REFERENCES _sysuser (login_name);
ALTER TABLE _rtOsobaUst ADD CONSTRAINT fkRtOsobaUstOrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE sastanakAuditUst ADD CONSTRAINT fksastanakauditustauditust FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE slanjePodatakaOsobaLog ADD CONSTRAINT fkSlanjePodatakaOsobaLogOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE statAudit ADD CONSTRAINT fkStatAuditFazaAudit FOREIGN KEY (sifFazaAudit) REFERENCES fazaAudit (sifFazaAudit);
ALTER TABLE strucniNaziv ADD CONSTRAINT fkStrNazStrSprema FOREIGN KEY (sifStrSprema) REFERENCES strSprema (sifStrSprema);
ALTER TABLE studProgLog ADD CONSTRAINT fkStudProgLogStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE studProgLog ADD CONSTRAINT fkStudProgLogStatStudProg FOREIGN KEY (sifStatStudProg) REFERENCES statStudProg (sifStatStudProg);
ALTER TABLE studProgLog ADD CONSTRAINT fkStudProgLogSysuser FOREIGN KEY (opUser) REFERENCES _sysuser (login_name);
ALTER TABLE studProgPred2010 ADD CONSTRAINT fkStudProgPredPred2010 FOREIGN KEY (sifPred, sifOrgJed) REFERENCES pred2010 (sifPred, sifOrgJed);
ALTER TABLE studProgPred2010 ADD CONSTRAINT fkStudProgMjestoIzvPred2010 FOREIGN KEY (sifStudProg, oznDrzava, postOzn) REFERENCES mjestoIzvStudProg (sifStudProg, oznDrzava, postOzn);
ALTER TABLE studProgPred ADD CONSTRAINT fkStudProgPredPred FOREIGN KEY (sifPred, sifOrgJed) REFERENCES pred (sifPred, sifOrgJed);
ALTER TABLE studProgPred ADD CONSTRAINT fkStudProgPredMjestoIzvStudProg FOREIGN KEY (sifStudProg, oznDrzava, postOzn) REFERENCES mjestoIzvStudProg (sifStudProg, oznDrzava, postOzn);
ALTER TABLE studProgPredVrNast2010 ADD CONSTRAINT fkStudProgPredVrNastStudProgPred2010 FOREIGN KEY (sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed) REFERENCES studProgPred2010 (sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed);
ALTER TABLE studProgPredVrNast2010 ADD CONSTRAINT fkStudProgPredVrNastOptPred2010 FOREIGN KEY (oznVrNast, sifPred, sifOrgJed) REFERENCES optPred2010 (oznVrNast, sifPred, sifOrgJed);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgVrStudProg FOREIGN KEY (sifVrStudProg) REFERENCES vrStudProg (sifVrStudProg);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgStrucniNaziv FOREIGN KEY (sifStrucniNaziv) REFERENCES strucniNaziv (sifStrucniNaziv);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgStrucniNazivBezStruke FOREIGN KEY (sifStrucniNazivBezStruke) REFERENCES strucniNazivBezStruke (sifStrucniNazivBezStruke);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgStatStudProg FOREIGN KEY (sifStatStudProg) REFERENCES statStudProg (sifStatStudProg);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgTipStudProg FOREIGN KEY (sifTipStudProg) REFERENCES tipStudProg (sifTipStudProg);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgStudProgPrethodi FOREIGN KEY (sifStudProgPrethodi) REFERENCES studProg (sifStudProg);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgStudProgSVrednovanjem FOREIGN KEY (sifStudProgSVrednovanjem) REFERENCES studProg (sifStudProg);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgStudProgZdruzeni FOREIGN KEY (sifStudProgZdruzeni) REFERENCES studProg (sifStudProg);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgVrPostupakVrednovanja FOREIGN KEY (sifVrPostupak) REFERENCES vrPostupakVrednovanja (sifVrPostupak);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgPodrucje FOREIGN KEY (sifPodrucje) REFERENCES podrucje (sifPodrucje);
ALTER TABLE studProg ADD CONSTRAINT fkStudProgPolje FOREIGN KEY (sifPolje, sifPodrucje) REFERENCES polje (sifPolje, sifPodrucje);
ALTER TABLE sudionikOnLineSeminarAudit ADD CONSTRAINT fkSudionikOnLineSeminarAuditSeminarAudit FOREIGN KEY (sifSeminar) REFERENCES seminarAudit (sifSeminar);
ALTER TABLE sudionikOnLineSeminarAudit ADD CONSTRAINT fkSudionikOnLineSeminarAuditOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE sudionikSeminarAudit ADD CONSTRAINT fksudionikseminarauditseminaraudit FOREIGN KEY (sifSeminar) REFERENCES seminarAudit (sifSeminar);
ALTER TABLE sudionikSeminarAudit ADD CONSTRAINT fksudionikseminarauditosoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE tekstPredlozakPoruka ADD CONSTRAINT fkTekstPredlozakPorukaPredlozakPoruka FOREIGN KEY (sifPredlozakPoruka) REFERENCES predlozakPoruka (sifPredlozakPoruka);
ALTER TABLE tekstPredlozakPoruka ADD CONSTRAINT fkTekstPredlozakPorukaJezik FOREIGN KEY (oznJezik) REFERENCES jezik (oznJezik);
ALTER TABLE temaSeminarAudit ADD CONSTRAINT fktemaseminarseminaraudit FOREIGN KEY (sifSeminar) REFERENCES seminarAudit (sifSeminar);
ALTER TABLE ulogaOsobaAudit ADD CONSTRAINT fkUlogaOsobaAuditOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);
ALTER TABLE ulogaOsobaAudit ADD CONSTRAINT fkUlogaOsobaAuditAuditUst FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE ulogaOsobaAudit ADD CONSTRAINT fkUlogaOsobaAuditUlogaOK FOREIGN KEY (sifUlogaOK) REFERENCES ulogaOK (sifUlogaOK);
ALTER TABLE ulogaStatusVrDokumentIzmjena ADD CONSTRAINT fkUlogaStatusVrDokumentIzmjenaUlogaOK FOREIGN KEY (sifUlogaOK) REFERENCES ulogaOK (sifUlogaOK);
ALTER TABLE ulogaStatusVrDokumentIzmjena ADD CONSTRAINT fkUlogaStatusVrDokumentIzmjenaVrDokumentOK FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE ulogaStatusVrDokumentIzmjena ADD CONSTRAINT fkUlogaStatusVrDokumentIzmjenaStatAudit FOREIGN KEY (sifStatAudit) REFERENCES statAudit (sifStatAudit);
ALTER TABLE ulogaStatusVrDokumentPregled ADD CONSTRAINT fkUlogaStatusVrDokumentPregledUlogaOK FOREIGN KEY (sifUlogaOK) REFERENCES ulogaOK (sifUlogaOK);
ALTER TABLE ulogaStatusVrDokumentPregled ADD CONSTRAINT fkUlogaStatusVrDokumentPregledVrDokumentOK FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE uvjetiIzvodjenja ADD CONSTRAINT fkUvjetiIzvodjenjaStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE uvjetiIzvodjenja ADD CONSTRAINT fkUvjetiIzvodjenjaVrDokuemntVU FOREIGN KEY (sifVrDokument) REFERENCES vrDokumentVU (sifVrDokument);
ALTER TABLE visokoUciliste ADD CONSTRAINT fkVisokoUcilisteOrgJed FOREIGN KEY (sifOrgJed) REFERENCES orgJed (sifOrgJed);
ALTER TABLE visokoUciliste ADD CONSTRAINT fkVisokoUcilisteStatusAkreditacije FOREIGN KEY (sifStatusAkreditacije) REFERENCES statusAkreditacije (sifStatusAkreditacije);
ALTER TABLE vrDokumentPravilo ADD CONSTRAINT fkVrDokumentPraviloVrDokument FOREIGN KEY (sifVrDokument) REFERENCES vrDokument (sifVrDokument);
ALTER TABLE vrDokumentPravilo ADD CONSTRAINT fkVrDokumentPraviloVrPraviloVrDokument FOREIGN KEY (sifVrPravilo) REFERENCES vrPraviloVrDokument (sifVrPravilo);
ALTER TABLE vrStudProg ADD CONSTRAINT fkVrStudProgEQFRazina FOREIGN KEY (sifEQFRazina) REFERENCES EQFRazina (sifEQFRazina);
ALTER TABLE webPregledStudProg ADD CONSTRAINT fkWebPregledStudProgOrgJedNositelj FOREIGN KEY (sifUstNositelj) REFERENCES orgJed (sifOrgJed);
ALTER TABLE webPregledStudProg ADD CONSTRAINT fkWebPregledStudProgOrgJedIzvodjac FOREIGN KEY (sifUstIzvodjac) REFERENCES orgJed (sifOrgJed);
ALTER TABLE webPregledStudProg ADD CONSTRAINT fkWebPregledStudProgSifTipStudProg FOREIGN KEY (sifTipStudProg) REFERENCES tipStudProg (sifTipStudProg);
ALTER TABLE webPregledStudProg ADD CONSTRAINT fkWebPregledStudProgSifStudProg FOREIGN KEY (sifStudProgMozvag) REFERENCES studProg (sifStudProg);
ALTER TABLE zahtjevPorukaAuditUst ADD CONSTRAINT fkZahtjevPorukaAuditUstDokumentOK FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE zahtjevPorukaAuditUst ADD CONSTRAINT fkZahtjevPorukaAuditUstVrDokumentOK FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE zahtjevPorukaAuditUst ADD CONSTRAINT fkZahtjevPorukaAuditUstOsobaPrima FOREIGN KEY (oznOsobaPrima) REFERENCES osoba (oznOsoba);
ALTER TABLE zahtjevPorukaAuditUst ADD CONSTRAINT fkZahtjevPorukaAuditUst FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE zahtjevPorukaAuditUst ADD CONSTRAINT fkZahtjevPorukaAuditUstPredlozakPoruka FOREIGN KEY (sifPredlozakPoruka) REFERENCES predlozakPoruka (sifPredlozakPoruka);
ALTER TABLE zahtjevPoruka ADD CONSTRAINT fkzahtjevporukaosobaprima FOREIGN KEY (oznOsobaPrima) REFERENCES osoba (oznOsoba);
ALTER TABLE zahtjevPoruka ADD CONSTRAINT fkzahtjevporukatipporuka FOREIGN KEY (sifTipPoruka) REFERENCES tipPoruka (sifTipPoruka);
ALTER TABLE auditUstVrDokumentOKZaPotvrdaArhiva ADD CONSTRAINT fkAuditUstPotvrdaVrDokumentOKZaPotvrdaArhivaVrDokumentOK FOREIGN KEY (sifVrDokumentOK) REFERENCES vrDokumentOK (sifVrDokumentOK);
ALTER TABLE auditUstVrDokumentOKZaPotvrdaArhiva ADD CONSTRAINT fkAuditUstPotvrdaVrDokumentOKZaPotvrdaArhivaAuditUst FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE auditUstVrDokumentOKZaPotvrda ADD CONSTRAINT fkAuditUstPotvrdaVrDokumentOKZaPotvrdaDokumentOK FOREIGN KEY (sifDokumentOK) REFERENCES dokumentOK (sifDokumentOK);
ALTER TABLE auditUstVrDokumentOKZaPotvrda ADD CONSTRAINT fkAuditUstPotvrdaVrDokumentOKZaPotvrdaAuditUst FOREIGN KEY (sifAuditUst) REFERENCES auditUst (sifAuditUst);
ALTER TABLE auditorAuditPosjetaUst ADD CONSTRAINT fkauditorauditposjetaustauditor FOREIGN KEY (oznAuditor) REFERENCES auditor (oznOsoba);
ALTER TABLE auditorAuditPosjetaUst ADD CONSTRAINT fkauditorauditposjetaustposjetaust FOREIGN KEY (sifAuditUst, datumPosjetaOd) REFERENCES posjetaAuditUst (sifAuditUst, datumPosjetaOd);
ALTER TABLE izvjestajRecenzenti ADD CONSTRAINT fkIzvjestajRecenzentiPodaciUgovorOsoba FOREIGN KEY (oznOsoba) REFERENCES podaciUgovorOsoba (oznOsoba);

-- Declared foreign keys left out (the target is a view or holds no key on those columns):
--   analizaUvjetiIzvodjenja.fkAnalizaUvjetiIzvodjenjaVUGlava -> analizaUvjetiIzvodjenjaGlava(sifOrgJed)
--   pitanjePromjenaStatusAudit.fkPromjenaStatusOldPromjenaStatusAuditGlava -> promjenaStatusAuditGlava(sifStatAuditOld)
--   promjenaStatusAudit.fkPromjenaStatusOldPromjenaStatusAuditGlava -> promjenaStatusAuditGlava(sifStatAuditOld)
--   ulogaOsobaAudit.fkUlogaOsobaAuditUlogaOsobaAuditGlava -> ulogaOsobaAuditGlava(oznOsoba)

-- Tables that only SQL strings name.
-- A rapporteur's recommendation (a programme status code) per study programme
-- (INSERT INTO preporukaIzvjestitelj VALUES(sifStudProg, oznOsoba, status, null, CURRENT YEAR TO MINUTE, null)).
CREATE TABLE preporukaIzvjestitelj (
    sifStudProg integer NOT NULL,
    oznOsoba char(5) NOT NULL,
    preporuka smallint,
    ponovPreporuka smallint,
    datumPreporuka timestamp(0),
    datumPonovPreporuka timestamp(0),
    PRIMARY KEY (sifStudProg, oznOsoba)
);
ALTER TABLE preporukaIzvjestitelj ADD CONSTRAINT fkPreporukaIzvjestiteljStudProg FOREIGN KEY (sifStudProg) REFERENCES studProg (sifStudProg);
ALTER TABLE preporukaIzvjestitelj ADD CONSTRAINT fkPreporukaIzvjestiteljOsoba FOREIGN KEY (oznOsoba) REFERENCES osoba (oznOsoba);

-- The documents behind webPregledStudProg.sifDokumentPodaci; dokumentAktivan 'A' = active.
CREATE TABLE dokumentWebPregledStudProg (
    sifDokument integer NOT NULL,
    dokumentAktivan char(1) NOT NULL,
    PRIMARY KEY (sifDokument)
);

-- rtOsobaStudProg.rbrOsoba is inserted as NULL by the reviewer and rapporteur lists: it becomes the
-- next number of that role on that programme.
CREATE FUNCTION _rtOsobaStudProg_rbr() RETURNS trigger LANGUAGE plpgsql AS $$
BEGIN
    IF NEW.rbrOsoba IS NULL THEN
        SELECT COALESCE(MAX(rbrOsoba), 0) + 1 INTO NEW.rbrOsoba FROM rtOsobaStudProg
            WHERE sifStudProg = NEW.sifStudProg AND sifUlogaOsoba = NEW.sifUlogaOsoba;
    END IF;
    RETURN NEW;
END $$;
CREATE TRIGGER rtOsobaStudProg_rbr BEFORE INSERT ON rtOsobaStudProg FOR EACH ROW EXECUTE FUNCTION _rtOsobaStudProg_rbr();
