-- Code-table rows of the institutional audit (MozvagAudit) that the program names by value:
-- a new audit starts in status 1 (AuditUstListaForm), which belongs to a phase; the document
-- kinds that the frames' "Predlošci" menus name, the first kind that the annual plan's (1, 42)
-- and the seminar's (35, 37) document lists offer, and the one kind of a seminar presentation
-- (36); a reservation's cost is of fee kind 1 (the reservation lists offer only it), a fee paid
-- to an expert of fee kind 2 (NaknadaAuditorAuditUstListaForm, AuditorAuditUstUlogaNaknadaListaForm);
-- the cost forms fill in currency HRK.

INSERT INTO fazaAudit (sifFazaAudit, nazFazaAudit) VALUES (1, 'Priprema prosudbe') ON CONFLICT DO NOTHING;
INSERT INTO nazFazaAudit (sifFazaAudit, oznJezik, nazFazaAudit) VALUES (1, 'hr', 'Priprema prosudbe') ON CONFLICT DO NOTHING;

INSERT INTO statAudit (sifStatAudit, sifFazaAudit, oznStatAudit, opisStatAudit) VALUES (1, 1, 'NOVA', 'Nova prosudba') ON CONFLICT DO NOTHING;
INSERT INTO nazStatAudit (sifStatAudit, oznJezik, opisStatAudit) VALUES (1, 'hr', 'Nova prosudba') ON CONFLICT DO NOTHING;

INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (1, NULL, NULL, 'Dokument godišnjeg plana prosudbi') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (1, 'hr', 'Dokument godišnjeg plana prosudbi') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (2, NULL, NULL, 'Ugovor s ustanovom') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (2, 'hr', 'Ugovor s ustanovom') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (3, NULL, NULL, 'Imenovanje koordinatora') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (3, 'hr', 'Imenovanje koordinatora') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (4, NULL, NULL, 'Prijedlog povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (4, 'hr', 'Prijedlog povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (5, NULL, NULL, 'Očitovanje ustanove o povjerenstvu') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (5, 'hr', 'Očitovanje ustanove o povjerenstvu') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (6, NULL, NULL, 'Odluka o imenovanju povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (6, 'hr', 'Odluka o imenovanju povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (7, NULL, NULL, 'Ugovor sa stručnjakom za prosudbu') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (7, 'hr', 'Ugovor sa stručnjakom za prosudbu') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (8, NULL, NULL, 'Poslovna tajna stručnjaka za prosudbu') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (8, 'hr', 'Poslovna tajna stručnjaka za prosudbu') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (11, NULL, NULL, 'Dokument za usavršavanje stručnjaka za prosudbu') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (11, 'hr', 'Dokument za usavršavanje stručnjaka za prosudbu') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (14, NULL, NULL, 'Zapisnik sastanka povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (14, 'hr', 'Zapisnik sastanka povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (17, NULL, NULL, 'Nacrt završnog izvješća') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (17, 'hr', 'Nacrt završnog izvješća') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (18, NULL, NULL, 'Upitnik ustanovi o zadovoljstvu s povjerenstvom') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (18, 'hr', 'Upitnik ustanovi o zadovoljstvu s povjerenstvom') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (19, NULL, NULL, 'Upitnik stručnjaku za prosudbu o suradnji ustanove') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (19, 'hr', 'Upitnik stručnjaku za prosudbu o suradnji ustanove') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (20, NULL, NULL, 'Upitnik stručnjaku za prosudbu - samoevaluacija') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (20, 'hr', 'Upitnik stručnjaku za prosudbu - samoevaluacija') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (21, NULL, NULL, 'Završno izvješće') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (21, 'hr', 'Završno izvješće') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (25, NULL, NULL, 'Imenovanje članova žalbenog povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (25, 'hr', 'Imenovanje članova žalbenog povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (26, NULL, NULL, 'Ugovor s članom žalbenog povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (26, 'hr', 'Ugovor s članom žalbenog povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (27, NULL, NULL, 'Poslovna tajna člana žalbenog povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (27, 'hr', 'Poslovna tajna člana žalbenog povjerenstva') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (28, NULL, NULL, 'Odluka na žalbu ustanove') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (28, 'hr', 'Odluka na žalbu ustanove') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (29, NULL, NULL, 'Završno izvješće nakon žalbe ustanove') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (29, 'hr', 'Završno izvješće nakon žalbe ustanove') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (30, NULL, NULL, 'Plan aktivnosti faze naknadnog postupka') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (30, 'hr', 'Plan aktivnosti faze naknadnog postupka') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (31, NULL, NULL, 'Imenovanje člana povjerenstva za naknadni postupak') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (31, 'hr', 'Imenovanje člana povjerenstva za naknadni postupak') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (32, NULL, NULL, 'Zapis i analiza provedenih aktivnosti u NP') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (32, 'hr', 'Zapis i analiza provedenih aktivnosti u NP') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (34, NULL, NULL, 'Certifikat ustanove') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (34, 'hr', 'Certifikat ustanove') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (35, NULL, NULL, 'Dokument seminara') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (35, 'hr', 'Dokument seminara') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK) VALUES (36, NULL, NULL, 'Dokument izlaganja') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (36, 'hr', 'Dokument izlaganja') ON CONFLICT DO NOTHING;

INSERT INTO vrNaknada (sifVrNaknada, nazVrNaknada, tipNaknade) VALUES (1, 'Trošak rezervacije', 'I') ON CONFLICT DO NOTHING;
INSERT INTO vrNaknada (sifVrNaknada, nazVrNaknada, tipNaknade) VALUES (2, 'Naknada stručnjaku za prosudbu', 'I') ON CONFLICT DO NOTHING;

INSERT INTO valuta (oznValuta, prefixValuta, sufixValuta, nazValuta) VALUES ('HRK', NULL, 'kn', 'Kuna') ON CONFLICT DO NOTHING;
