-- Code-table rows of the institutional audit (MozvagAudit) that the program names by value:
-- a new audit starts in status 1 (AuditUstListaForm), which belongs to a phase; document kinds
-- 19 and 20 are the members' visit documents that PromjenaStatusAuditMDFrame opens without an
-- insert; a fee paid to an expert is of fee kind 2 (NaknadaAuditorAuditUstListaForm,
-- AuditorAuditUstUlogaNaknadaListaForm); the cost forms fill in currency HRK.

INSERT INTO fazaAudit (sifFazaAudit, nazFazaAudit) VALUES (1, 'Priprema prosudbe') ON CONFLICT DO NOTHING;
INSERT INTO nazFazaAudit (sifFazaAudit, oznJezik, nazFazaAudit) VALUES (1, 'hr', 'Priprema prosudbe') ON CONFLICT DO NOTHING;

INSERT INTO statAudit (sifStatAudit, sifFazaAudit, oznStatAudit, opisStatAudit) VALUES (1, 1, 'NOVA', 'Nova prosudba') ON CONFLICT DO NOTHING;
INSERT INTO nazStatAudit (sifStatAudit, oznJezik, opisStatAudit) VALUES (1, 'hr', 'Nova prosudba') ON CONFLICT DO NOTHING;

INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK)
    VALUES (19, NULL, NULL, 'Dokument člana povjerenstva o posjeti (19)') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (19, 'hr', 'Dokument člana povjerenstva o posjeti (19)') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentOK (sifVrDokumentOK, cardVrDokumentOK, maxBrDanPremaDanPosjete, nazVrDokumentOK)
    VALUES (20, NULL, NULL, 'Dokument člana povjerenstva o posjeti (20)') ON CONFLICT DO NOTHING;
INSERT INTO nazVrDokumentOK (sifVrDokumentOK, oznJezik, nazVrDokumentOK) VALUES (20, 'hr', 'Dokument člana povjerenstva o posjeti (20)') ON CONFLICT DO NOTHING;

INSERT INTO vrNaknada (sifVrNaknada, nazVrNaknada, tipNaknade) VALUES (2, 'Naknada stručnjaku za prosudbu', 'I') ON CONFLICT DO NOTHING;

INSERT INTO valuta (oznValuta, prefixValuta, sufixValuta, nazValuta) VALUES ('HRK', NULL, 'kn', 'Kuna') ON CONFLICT DO NOTHING;
