-- Code-table rows of the user frames (MozvagStudProg › Korisnici) that the program names by
-- value: KoordinatorStudProgListaForm keeps and writes programme coordinators as rtOsobaStudProg
-- rows of role 4 (roles 1-3 are in 03_rows.sql); the document frames of reviewers, rapporteurs,
-- coordinators and the ministry store and select documents by kind 1-24 (names as in the file
-- suffixes of MozvagStudProg's document export) and move a document between version status 1
-- "Učitan dokument" and 2 "Potvrđen dokument" (DokumentiRecenzenataMDFrame); the coordinator's
-- "Zatraži reviziju studijskog programa" moves a programme to status 29 and queues message 31
-- "Zatražena revizija studijskog programa" (DokumentiKoordinatoraMDFrame).

INSERT INTO ulogaOsoba (sifUlogaOsoba, nazUlogaOsoba) VALUES (4, 'Koordinator') ON CONFLICT DO NOTHING;

INSERT INTO statVerzija (sifStatVerzija, opisStatVerzija) VALUES (1, 'Učitan dokument') ON CONFLICT DO NOTHING;
INSERT INTO statVerzija (sifStatVerzija, opisStatVerzija) VALUES (2, 'Potvrđen dokument') ON CONFLICT DO NOTHING;

INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (1, 'Opis studijskog programa') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (2, 'Recenzija') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (3, 'Izvješće') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (4, 'Revidirani opis studijskog programa') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (5, 'Očitovanje učilišta o izvješću') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (6, 'Ponovljena recenzija') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (7, 'Ponovljeno izvješće') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (8, 'Napomena izvjestitelja recenzentu') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (9, 'Uvjeti izvođenja studija (Točka 4)') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (10, 'Revidirani uvjeti izvođenja studija (Točka 4)') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (11, 'Mišljenje koordinatora') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (12, 'Očitovanje učilišta o izmjenama') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (13, 'Konačni opis studijskog programa') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (14, 'Očitovanje učilišta na preporuku izvjestitelja') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (15, 'Očitovanje učilišta o odustajanju') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (16, 'Mišljenje NVVO') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (17, 'Preporuka NVVO ministru') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (18, 'Dopusnica za izvođenje') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (19, 'Rješenje o odbijanju') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (20, 'Pismo očekivanja') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (21, 'Dopusnica za izvođenje uz obrazloženje') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (22, 'Napomena NVVO učilištu') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (23, 'Revidirani opis po naputku NVVO') ON CONFLICT DO NOTHING;
INSERT INTO vrDokument (sifVrDokument, nazVrDokument) VALUES (24, 'Očitovanje učilišta o izmjenama po naputku NVVO') ON CONFLICT DO NOTHING;

INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (29, 'Zatražena revizija studijskog programa') ON CONFLICT DO NOTHING;
