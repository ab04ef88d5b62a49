-- Code-table rows of the study programmes (MozvagStudProg, MozvagVU) that the program names by
-- value: a programme on its own starts in status 1 (the selection frames of "Dodatni postupci"
-- offer only those); "Promjena statusa" of the documents frame (DokumentStudProgFrame) moves it
-- to 2, 3, 8, 30 or 41 and names the target status in its prompt; an evaluated programme that
-- "Studijski program koji je vrednovan više puta" may merge is in status 25, 27 or 28 (here 25,
-- the licence issued); StudProgMLFrame's Alati set
-- statuses 40, 50, 51, 52, 59 and 100 and the evaluation procedures 2 (outside evaluation) and 5
-- (changes above 20 %); a new programme (StudProgMLForm.beforeInsert) starts in procedure 1. Published conditions of delivery (UvjetiIzvodjenjaMDFrame) are stored as
-- institution document kinds 3 (2005 rules) and 5 (2010 rules); an institution's analysis of the
-- conditions of delivery is kind 1 in dokumentVU (DokumentVUFrame) and kind 4 (2005 rules) or 6
-- (2010 rules) in analizaUvjetiIzvodjenja (AnalizaUvjetiIzvodjenjaMDFrame, GeneratorDokumentVU).

INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (1, 'Novi studijski program') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (2, 'Dokumenti visokog učilišta predani') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (3, 'Prijedlog poslan na recenziju') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (8, 'Očitovanje visokog učilišta o izvješću predano') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (30, 'Očitovanje o izmjenama po naputku NVVO predano') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (41, 'Dokumenti izmjena manjih od 20% predani') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (25, 'Izdana dopusnica') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (40, 'Promjena studijskog programa za manje od 20%') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (50, 'Studijski program izvan postupka vrednovanja') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (51, 'Studijski program sadrži vrednovanje više studijskih programa') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (52, 'Studijski program vrednovan više puta') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (59, 'Novo vrednovanje zbog promjena više od 20%') ON CONFLICT DO NOTHING;
INSERT INTO statStudProg (sifStatStudProg, nazStatStudProg) VALUES (100, 'Odustajanje od studijskog programa') ON CONFLICT DO NOTHING;

INSERT INTO vrPostupakVrednovanja (sifVrPostupak, nazVrPostupak) VALUES (1, 'Vrednovanje novog studijskog programa') ON CONFLICT DO NOTHING;
INSERT INTO vrPostupakVrednovanja (sifVrPostupak, nazVrPostupak) VALUES (2, 'Studijski program izvan postupka vrednovanja') ON CONFLICT DO NOTHING;
INSERT INTO vrPostupakVrednovanja (sifVrPostupak, nazVrPostupak) VALUES (5, 'Vrednovanje izmjena i dopuna većih od 20%') ON CONFLICT DO NOTHING;

INSERT INTO vrDokumentVU (sifVrDokument, nazVrDokument) VALUES (1, 'Analiza uvjeta izvođenja') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentVU (sifVrDokument, nazVrDokument) VALUES (3, 'Uvjeti izvođenja prema pravilniku 2005.') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentVU (sifVrDokument, nazVrDokument) VALUES (5, 'Uvjeti izvođenja prema pravilniku 2010.') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentVU (sifVrDokument, nazVrDokument) VALUES (4, 'Analiza uvjeta izvođenja prema pravilniku 2005.') ON CONFLICT DO NOTHING;
INSERT INTO vrDokumentVU (sifVrDokument, nazVrDokument) VALUES (6, 'Analiza uvjeta izvođenja prema pravilniku 2010.') ON CONFLICT DO NOTHING;
