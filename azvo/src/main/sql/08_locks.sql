-- The generated lock procedures _3<table>(primary key values) of the framework's Informix provider
-- (ExtendedInformixDatabaseProvider.getLockStatement / getLockProcedureName), as PostgreSQL
-- functions: before a form changes or deletes a row, the framework runs
-- "EXECUTE PROCEDURE _3<name>(k1, k2, ...)" with the row's key values in primary-key order; the
-- procedure locks the row for the rest of the transaction and returns how many rows it found
-- (0 = the row is gone; the framework then reports "Prikazani zapis je obrisan"). A row held by
-- another transaction makes it wait up to the session's lock timeout, then fail with 55P03 (the
-- driver's Informix lock error).
-- <name> is the DbTable's dbManagerName (the table name; orgJedTerminal and ISCEDPoljeTerminal
-- for the terminal classes, which lock orgJed / ISCEDPolje), cut to getIdLength() - 2 characters.
-- Assumption shared with InformixDatabaseProvider: getIdLength() is at least 39 (it returns 128,
-- PostgreSQL's pgjdbc limit is 63), so no name here is cut (the longest,
-- _3auditUstVrDokumentOKZaPotvrdaArhiva, has 37 characters). lessDokumentStudProg and
-- lessDokumentMjestoIzvStudProg name _3dokumentStudProg / _3dokumentMjestoIzvStudProg through a
-- table property; sudionikSeminarAuditTemp names lockSudionikSeminarAudit (below).
-- The list (name, relation, key columns in DbTable order) is taken from the DbTable classes; the
-- parameter types follow the key columns' types in the database. Relations that cannot be locked
-- (header views with DISTINCT) are only counted.

DO $gen$
DECLARE
    t record;
    col text;
    cols text[];
    params text;
    cond text;
    typ text;
    i integer;
    lockable boolean;
    missing text := '';
BEGIN
    FOR t IN SELECT * FROM (VALUES
        ('EQFRazina', 'EQFRazina', 'sifEQFRazina'),
        ('ISCEDPolje', 'ISCEDPolje', 'sifISCEDPolje'),
        ('ISCEDPoljeTerminal', 'ISCEDPolje', 'sifISCEDPolje'),
        ('_role', '_role', 'roleName'),
        ('_sysuser', '_sysuser', 'login_name'),
        ('akStup', 'akStup', 'sifAkStup'),
        ('analizaUvjetiIzvodjenja', 'analizaUvjetiIzvodjenja', 'sifOrgJed,rbrAnaliza'),
        ('analizaUvjetiIzvodjenjaGlava', 'analizaUvjetiIzvodjenjaGlava', 'sifOrgJed'),
        ('anketa', 'anketa', 'sifAnketa'),
        ('anketaStudProg', 'anketaStudProg', 'sifAnketa,sifStudProg'),
        ('arhivaOdgovorPotvrdaDokument', 'arhivaOdgovorPotvrdaDokument', 'sifParamPotvrda,sifAuditUst,oznAuditor,rbr'),
        ('auditUst', 'auditUst', 'sifAuditUst'),
        ('auditUstVrDokumentOKZaPotvrda', 'auditUstVrDokumentOKZaPotvrda', 'sifAuditUst,sifParamPotvrda'),
        ('auditUstVrDokumentOKZaPotvrdaArhiva', 'auditUstVrDokumentOKZaPotvrdaArhiva', 'sifAuditUst,sifParamPotvrda'),
        ('auditor', 'auditor', 'oznOsoba'),
        ('auditorAuditPosjetaUst', 'auditorAuditPosjetaUst', 'sifAuditUst,datumPosjetaOd,oznAuditor'),
        ('auditorAuditUst', 'auditorAuditUst', 'sifAuditUst,oznAuditor'),
        ('auditorOdbioAuditUst', 'auditorOdbioAuditUst', 'sifAuditUst,oznAuditor'),
        ('brojStudMjestoIzvStudProg', 'brojStudMjestoIzvStudProg', 'sifStudProg,oznDrzava,postOzn,akGodina'),
        ('cvOsoba', 'cvOsoba', 'oznOsoba,oznJezik'),
        ('dodPodStudProg', 'dodPodStudProg', 'sifStudProg'),
        ('dokumentAuditUstDownloadLog', 'dokumentAuditUstDownloadLog', 'sifDokumentOK,oznOsoba'),
        ('dokumentAuditUstLight', 'dokumentAuditUstLight', 'sifAuditUst,sifDokumentOK'),
        ('dokumentMjestoIzvStudProg', 'dokumentMjestoIzvStudProg', 'sifStudProg,oznDrzava,postOzn,oznJezik,sifVrDokument,rbrOsoba'),
        ('dokumentOK', 'dokumentOK', 'sifDokumentOK'),
        ('dokumentOKAuditUst', 'dokumentOKAuditUst', 'sifAuditUst,sifDokumentOK'),
        ('dokumentOKAuditorAuditUst', 'dokumentOKAuditorAuditUst', 'sifAuditUst,oznAuditor,sifDokumentOK'),
        ('dokumentOKAuditorPosjetaAuditUst', 'dokumentOKAuditorPosjetaAuditUst', 'sifAuditUst,datumPosjetaOd,oznAuditor,sifDokumentOK'),
        ('dokumentOKDownloadLog', 'dokumentOKDownloadLog', 'sifDokumentOK,oznOsoba'),
        ('dokumentOKFUFAuditUst', 'dokumentOKFUFAuditUst', 'sifAuditUst,datumIzvjestajDo'),
        ('dokumentOKGodisnjiPlanAudit', 'dokumentOKGodisnjiPlanAudit', 'godina,sifDokumentOK'),
        ('dokumentOKLight', 'dokumentOKLight', 'sifDokumentOK'),
        ('dokumentOKPosjetaAuditUst', 'dokumentOKPosjetaAuditUst', 'sifAuditUst,datumPosjetaOd,sifDokumentOK'),
        ('dokumentOKSastanakAuditUst', 'dokumentOKSastanakAuditUst', 'sifAuditUst,datumSastanak,sifDokumentOK'),
        ('dokumentOKSeminarAudit', 'dokumentOKSeminarAudit', 'sifSeminar,sifDokumentOK'),
        ('dokumentOKTemplate', 'dokumentOKTemplate', 'sifVrDokumentOK,oznJezik'),
        ('dokumentStudProg', 'dokumentStudProg', 'sifStudProg,oznJezik,sifVrDokument,rbrOsoba'),
        ('dokumentStudProgLog', 'dokumentStudProgLog', 'sifStudProg,oznJezik,sifVrDokument,imeDatoteka,timestamp,opUser,operation'),
        ('dokumentVU', 'dokumentVU', 'sifOrgJed,sifVrDokument'),
        ('dokumentZaPromjenaStatus', 'dokumentZaPromjenaStatus', 'sifVrDokumentOK,sifStatAuditNew'),
        ('dozvolaDokumentStatStudProgAkcija', 'dozvolaDokumentStatStudProgAkcija', 'sifVrDokument,sifStatStudProg,akcijaDokument'),
        ('dozvolaUlogaDokumentAkcija', 'dozvolaUlogaDokumentAkcija', 'sifVrDokument,sifUlogaOsoba,akcijaDokument'),
        ('dozvolaUlogaIzmjenaStatStudProg', 'dozvolaUlogaIzmjenaStatStudProg', 'sifUlogaOsoba,sifStatStudProgStari,sifStatStudProgNovi'),
        ('drzava', 'drzava', 'oznDrzava'),
        ('fazaAudit', 'fazaAudit', 'sifFazaAudit'),
        ('godisnjiPlanAudit', 'godisnjiPlanAudit', 'godina'),
        ('grana', 'grana', 'sifGrana,sifPolje,sifPodrucje'),
        ('isvuOptPred', 'isvuOptPred', 'sifPred,oznVrNast'),
        ('isvuOsoba', 'isvuOsoba', 'oznOsoba,sifUstanova'),
        ('isvuPred', 'isvuPred', 'sifPred'),
        ('izlaganjeSeminarAudit', 'izlaganjeSeminarAudit', 'sifTema,oznOsobaIzlagac,sifDokumentOK'),
        ('izvjestajRecenzenti', 'izvjestajRecenzenti', 'oznOsoba'),
        ('izvodjacStudProg', 'izvodjacStudProg', 'sifStudProg,sifUstIzvodjac'),
        ('jezik', 'jezik', 'oznJezik'),
        ('lokacijaVU', 'lokacijaVU', 'sifVU,oznDrzava,postOzn'),
        ('mjesto', 'mjesto', 'postOzn,oznDrzava'),
        ('mjestoIzvPred', 'mjestoIzvPred', 'sifPred,sifOrgJed,oznDrzava,postOzn'),
        ('mjestoIzvStudProg', 'mjestoIzvStudProg', 'sifStudProg,oznDrzava,postOzn'),
        ('naknada', 'naknada', 'sifNaknada'),
        ('naknadaAuditorAuditUst', 'naknadaAuditorAuditUst', 'sifAuditUst,oznAuditor,rbrNaknada'),
        ('nastRadiliste', 'nastRadiliste', 'sifStudProg,rbrRadiliste,oznDrzava,postOzn'),
        ('nastavnik', 'nastavnik', 'oznNastavnik'),
        ('nastavnikNaStudProg', 'nastavnikNaStudProg', 'oznNastavnik,sifStudProg'),
        ('nastavnikRad', 'nastavnikRad', 'oznNastavnik,rbrRadNastavnik'),
        ('nastavnikStudProgPred2010', 'nastavnikStudProgPred2010', 'sifStudProg,oznDrzava,postOzn,sifPred,sifOrgJed,oznVrNast,oznNastavnik'),
        ('nastavnikUst', 'nastavnikUst', 'oznNastavnik,sifOrgJed'),
        ('nazDrzava', 'nazDrzava', 'oznDrzava,oznJezik'),
        ('nazFazaAudit', 'nazFazaAudit', 'sifFazaAudit,oznJezik'),
        ('nazMjesto', 'nazMjesto', 'postOzn,oznDrzava,oznJezik'),
        ('nazMjestoIzvStudProg', 'nazMjestoIzvStudProg', 'sifStudProg,oznDrzava,postOzn,oznJezik'),
        ('nazOrgJed', 'nazOrgJed', 'sifOrgJed,oznJezik'),
        ('nazPodrucje', 'nazPodrucje', 'sifPodrucje,oznJezik'),
        ('nazStatAudit', 'nazStatAudit', 'sifStatAudit,oznJezik'),
        ('nazStrucniNaziv', 'nazStrucniNaziv', 'sifStrucniNaziv,oznJezik'),
        ('nazStrucniNazivBezStruke', 'nazStrucniNazivBezStruke', 'sifStrucniNazivBezStruke,oznJezik'),
        ('nazStudProg', 'nazStudProg', 'sifStudProg,oznJezik'),
        ('nazTipStudProg', 'nazTipStudProg', 'sifTipStudProg,oznJezik'),
        ('nazVrDokumentOK', 'nazVrDokumentOK', 'sifVrDokumentOK,oznJezik'),
        ('nazVrOrgJed', 'nazVrOrgJed', 'sifVrOrgJed,oznJezik'),
        ('nazVrStudProg', 'nazVrStudProg', 'sifVrStudProg,oznJezik'),
        ('nazVrstaVU', 'nazVrstaVU', 'sifVrVU,oznJezik'),
        ('nazpolje', 'nazpolje', 'sifPolje,sifPodrucje,oznJezik'),
        ('neradniDan', 'neradniDan', 'datum'),
        ('nositeljStudProg', 'nositeljStudProg', 'sifStudProg,sifUstNositelj'),
        ('odgovorAnketaStudProg', 'odgovorAnketaStudProg', 'sifOdgovor,sifStudProg'),
        ('odgovorPitanjeAnketa', 'odgovorPitanjeAnketa', 'sifOdgovor'),
        ('odgovorPitanjePromjenaStatusAudit', 'odgovorPitanjePromjenaStatusAudit', 'sifOdgovor'),
        ('odgovorPotvrdaDokument', 'odgovorPotvrdaDokument', 'sifParamPotvrda,sifAuditUst,oznAuditor'),
        ('optPred', 'optPred', 'sifPred,sifOrgJed,oznVrNast'),
        ('optPred2010', 'optPred2010', 'sifPred,sifOrgJed,oznVrNast'),
        ('orgJed', 'orgJed', 'sifOrgJed'),
        ('orgJedIzvodiStudProg', 'orgJedIzvodiStudProg', 'sifStudProg,sifOrgJedIzvodi'),
        ('orgJedKoristiPred', 'orgJedKoristiPred', 'sifPred,sifOrgJed,sifOrgJedKoristi'),
        ('orgJedTerminal', 'orgJed', 'sifOrgJed'),
        ('osoba', 'osoba', 'oznOsoba'),
        ('osobaShadow', 'osobaShadow', 'oznOsoba'),
        ('paramPotvrdaVrDokumentOK', 'paramPotvrdaVrDokumentOK', 'sifParamPotvrda'),
        ('pitanjeAnketa', 'pitanjeAnketa', 'sifPitanje'),
        ('pitanjePromjenaStatusAudit', 'pitanjePromjenaStatusAudit', 'sifStatAuditOld'),
        ('podaciUgovorOsoba', 'podaciUgovorOsoba', 'oznOsoba'),
        ('podrucje', 'podrucje', 'sifPodrucje'),
        ('polje', 'polje', 'sifPolje,sifPodrucje'),
        ('poljeStudProg', 'poljeStudProg', 'sifStudProg,sifPolje,sifPodrucje'),
        ('popisNastavnikaNaStudProg', 'popisNastavnikaNaStudProg', 'oznNastavnik'),
        ('popisNastavnikaNaStudProg2010', 'popisNastavnikaNaStudProg2010', 'oznNastavnik'),
        ('poruka', 'poruka', 'sifPoruka'),
        ('posjetaAuditUst', 'posjetaAuditUst', 'sifAuditUst,datumPosjetaOd'),
        ('potvrdaUvjetiIzvodjenja', 'potvrdaUvjetiIzvodjenja', 'sifStudProg,sifVrDokument'),
        ('povijestStatAuditUst', 'povijestStatAuditUst', 'sifPovijestStatusAuditUst'),
        ('pozivSeminarAudit', 'pozivSeminarAudit', 'sifSeminar,oznOsoba'),
        ('praviloPorukaAuditUst', 'praviloPorukaAuditUst', 'sifStatAudit,sifUlogaOKPrima'),
        ('pred', 'pred', 'sifPred,sifOrgJed'),
        ('pred2010', 'pred2010', 'sifPred,sifOrgJed'),
        ('predNastavnik', 'predNastavnik', 'sifPred,sifOrgJed,oznDrzava,postOzn,oznNastavnik'),
        ('predNastavnikOpt', 'predNastavnikOpt', 'sifPred,sifOrgJed,oznNastavnik,oznVrNast,postOzn,oznDrzava'),
        ('predlozakPoruka', 'predlozakPoruka', 'sifPredlozakPoruka'),
        ('promjenaStatusAudit', 'promjenaStatusAudit', 'sifStatAuditOld,sifStatAuditNew'),
        ('promjenaStatusAuditGlava', 'promjenaStatusAuditGlava', 'sifStatAuditOld'),
        ('radniOdnos', 'radniOdnos', 'sifRadniOdnos'),
        ('rezervacija', 'rezervacija', 'sifRezervacija'),
        ('rezervacijaAuditUst', 'rezervacijaAuditUst', 'sifRezervacija,sifAuditUst'),
        ('rezervacijaSeminar', 'rezervacijaSeminar', 'sifRezervacija,sifSeminar'),
        ('rokUcitavanjaVrDokumentOKAuditUst', 'rokUcitavanjaVrDokumentOKAuditUst', 'sifAuditUst,sifVrDokumentOK'),
        ('rtOsobaStudProg', 'rtOsobaStudProg', 'sifStudProg,oznOsoba,sifUlogaOsoba'),
        ('rtOsobaUst', 'rtOsobaUst', 'login_name,sifOrgJed'),
        ('sastanakAuditUst', 'sastanakAuditUst', 'sifAuditUst,datumSastanak'),
        ('seminarAudit', 'seminarAudit', 'sifSeminar'),
        ('slanjePodatakaOsobaLog', 'slanjePodatakaOsobaLog', 'oznOsoba,vrijemeSlanja'),
        ('statAudit', 'statAudit', 'sifStatAudit'),
        ('statStudProg', 'statStudProg', 'sifStatStudProg'),
        ('statVerzija', 'statVerzija', 'sifStatVerzija'),
        ('statistikaSeminar', 'statistikaSeminar', 'oznOsoba'),
        ('statusAkreditacije', 'statusAkreditacije', 'sifStatusAkreditacije'),
        ('statusAuditor', 'statusAuditor', 'sifStatus'),
        ('strSprema', 'strSprema', 'sifStrSprema'),
        ('strucniNaziv', 'strucniNaziv', 'sifStrucniNaziv'),
        ('strucniNazivBezStruke', 'strucniNazivBezStruke', 'sifStrucniNazivBezStruke'),
        ('studProg', 'studProg', 'sifStudProg'),
        ('studProgLog', 'studProgLog', 'sifStudProg,timestamp'),
        ('studProgPred', 'studProgPred', 'sifStudProg,oznDrzava,postOzn,sifPred,sifOrgJed'),
        ('studProgPred2010', 'studProgPred2010', 'sifStudProg,oznDrzava,postOzn,sifPred,sifOrgJed'),
        ('studProgPredVrNast2010', 'studProgPredVrNast2010', 'sifStudProg,oznDrzava,postOzn,sifPred,sifOrgJed,oznVrNast'),
        ('sudionikOnLineSeminarAudit', 'sudionikOnLineSeminarAudit', 'oznOsoba,sifSeminar'),
        ('sudionikSeminarAudit', 'sudionikSeminarAudit', 'oznOsoba,sifSeminar,datumSeminar'),
        ('tekstPoruka', 'tekstPoruka', 'sifTekst'),
        ('tekstPredlozakPoruka', 'tekstPredlozakPoruka', 'sifPredlozakPoruka,oznJezik'),
        ('temaSeminarAudit', 'temaSeminarAudit', 'sifTema'),
        ('tipPoruka', 'tipPoruka', 'sifTipPoruka'),
        ('tipStudProg', 'tipStudProg', 'sifTipStudProg'),
        ('ulogaOK', 'ulogaOK', 'sifUlogaOK'),
        ('ulogaOsoba', 'ulogaOsoba', 'sifUlogaOsoba'),
        ('ulogaOsobaAudit', 'ulogaOsobaAudit', 'oznOsoba,sifAuditUst,sifUlogaOK'),
        ('ulogaOsobaAuditGlava', 'ulogaOsobaAuditGlava', 'oznOsoba'),
        ('ulogaStatusVrDokumentIzmjena', 'ulogaStatusVrDokumentIzmjena', 'sifUlogaOK,sifStatAudit,sifVrDokumentOK'),
        ('ulogaStatusVrDokumentPregled', 'ulogaStatusVrDokumentPregled', 'sifUlogaOK,sifVrDokumentOK'),
        ('uvjetiIzvodjenja', 'uvjetiIzvodjenja', 'sifStudProg,rbrUvjetiIzvodjenja'),
        ('valuta', 'valuta', 'oznValuta'),
        ('visokoUciliste', 'visokoUciliste', 'sifOrgJed'),
        ('vrAudit', 'vrAudit', 'sifVrAudit'),
        ('vrDokument', 'vrDokument', 'sifVrDokument'),
        ('vrDokumentOK', 'vrDokumentOK', 'sifVrDokumentOK'),
        ('vrDokumentPravilo', 'vrDokumentPravilo', 'sifVrDokument,sifVrPravilo'),
        ('vrDokumentVU', 'vrDokumentVU', 'sifVrDokument'),
        ('vrNaknada', 'vrNaknada', 'sifVrNaknada'),
        ('vrNast', 'vrNast', 'oznVrNast'),
        ('vrOrgJed', 'vrOrgJed', 'sifVrOrgJed'),
        ('vrPostupakVrednovanja', 'vrPostupakVrednovanja', 'sifVrPostupak'),
        ('vrPraviloVrDokument', 'vrPraviloVrDokument', 'sifVrPravilo'),
        ('vrRezervacija', 'vrRezervacija', 'sifVrRezervacija'),
        ('vrSlozajOdgovora', 'vrSlozajOdgovora', 'sifVrSlozajOdgovora'),
        ('vrStudProg', 'vrStudProg', 'sifVrStudProg'),
        ('vrstaVU', 'vrstaVU', 'sifVrVU'),
        ('webPregledStudProg', 'webPregledStudProg', 'sifWebPregled'),
        ('zahtjevPoruka', 'zahtjevPoruka', 'sifZahtjevPoruka'),
        ('zahtjevPorukaAuditUst', 'zahtjevPorukaAuditUst', 'sifZahtjevPoruka'),
        ('zupanija', 'zupanija', 'sifZupanija'),
        ('zvanje', 'zvanje', 'sifZvanje')
    ) AS v(fname, rel, keycols)
    LOOP
        IF to_regclass(lower(t.rel)) IS NULL THEN
            missing := missing || ' ' || t.fname;
            CONTINUE;
        END IF;
        cols := string_to_array(lower(t.keycols), ',');
        params := '';
        cond := '';
        FOR i IN 1 .. array_length(cols, 1) LOOP
            col := cols[i];
            SELECT CASE WHEN a.atttypid IN ('int2'::regtype, 'int4'::regtype, 'int8'::regtype) THEN 'integer'
                        WHEN a.atttypid IN ('bpchar'::regtype, 'varchar'::regtype, 'text'::regtype, 'name'::regtype) THEN 'text'
                        WHEN a.atttypid = 'numeric'::regtype THEN 'numeric'
                        ELSE format_type(a.atttypid, NULL) END
            INTO typ
            FROM pg_attribute a WHERE a.attrelid = to_regclass(lower(t.rel)) AND a.attname = col AND NOT a.attisdropped;
            IF typ IS NULL THEN
                missing := missing || ' ' || t.fname || '.' || col;
                params := NULL;
                EXIT;
            END IF;
            params := params || CASE WHEN i > 1 THEN ', ' ELSE '' END || 'p' || i || ' ' || typ;
            cond := cond || CASE WHEN i > 1 THEN ' AND ' ELSE '' END || quote_ident(col) || ' = p' || i;
        END LOOP;
        CONTINUE WHEN params IS NULL;
        BEGIN
            EXECUTE format('SELECT 1 FROM %I WHERE false FOR UPDATE', lower(t.rel));
            lockable := true;
        EXCEPTION WHEN OTHERS THEN
            lockable := false;
        END;
        EXECUTE format('CREATE OR REPLACE FUNCTION %I(%s) RETURNS integer LANGUAGE plpgsql AS %L',
            lower('_3' || t.fname), params,
            format('DECLARE n integer; BEGIN SELECT count(*) INTO n FROM (SELECT 1 FROM %I WHERE %s%s) s; RETURN n; END',
                   lower(t.rel), cond, CASE WHEN lockable THEN ' FOR UPDATE' ELSE '' END));
    END LOOP;
    IF missing <> '' THEN
        RAISE NOTICE 'lock procedures not created (relation or key column missing):%', missing;
    END IF;
END $gen$;

-- sudionikSeminarAuditTemp is the session's temporary table (SudionikSeminarAuditTempListaForm
-- creates it); its rows are locked the same way once it exists.
CREATE OR REPLACE FUNCTION lockSudionikSeminarAudit(poznOsoba text, psifSeminar integer) RETURNS integer
LANGUAGE plpgsql AS $$
DECLARE
    n integer;
BEGIN
    SELECT count(*) INTO n FROM (SELECT 1 FROM sudionikSeminarAuditTemp
                                 WHERE oznOsoba = poznOsoba AND sifSeminar = psifSeminar FOR UPDATE) s;
    RETURN n;
END $$;
