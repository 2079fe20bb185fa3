-- Schema of the missive platform for MariaDB/MySQL (common/databaseType=mysql).
-- Re-runnable: every object is dropped and created again. Load with the mariadb client:
--   mariadb -h 127.0.0.1 -u root <database> < schema-mysql.sql
-- Reserved words used as column names (desc, left, right, top, condition, rank, percent) are quoted.

SET NAMES utf8mb4;
SET FOREIGN_KEY_CHECKS = 0;

-- ---------------------------------------------------------------- key counters
-- counters of the getPkValue procedure (SequenceSqlMapDao) and of KeyGenerator, one row per sequence name
DROP TABLE IF EXISTS mv_sequence;
CREATE TABLE mv_sequence (
  seq_name  VARCHAR(64) NOT NULL PRIMARY KEY,
  seq_value INT NOT NULL
);

-- log rows of com.mimelor.common.log.Logger.addLog(userInfo, logType, logSubtype, description, module, action)
DROP TABLE IF EXISTS sys_log;
CREATE TABLE sys_log (
  log_id      INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id     VARCHAR(64),
  user_name   VARCHAR(100),
  ip          VARCHAR(64),
  log_type    INT,
  log_subtype INT,
  description TEXT,
  module      VARCHAR(200),
  action      VARCHAR(200),
  log_time    DATETIME
);

-- getPkValue(tablename, INOUT keyvalue): keyvalue gets the next id of sequence tablename (1, 2, 3 ...);
-- the new value is taken through LAST_INSERT_ID(expr) of this session, so concurrent callers never share one
DROP PROCEDURE IF EXISTS getPkValue;
DELIMITER //
CREATE PROCEDURE getPkValue(IN tablename VARCHAR(64), INOUT keyvalue INT)
BEGIN
  INSERT INTO mv_sequence (seq_name, seq_value) VALUES (tablename, LAST_INSERT_ID(1))
    ON DUPLICATE KEY UPDATE seq_value = LAST_INSERT_ID(seq_value + 1);
  SET keyvalue = LAST_INSERT_ID();
END //
DELIMITER ;

-- ---------------------------------------------------------------- definitions
DROP TABLE IF EXISTS mv_app_folder;
CREATE TABLE mv_app_folder (
  folder_id INT NOT NULL PRIMARY KEY,
  name      VARCHAR(200),
  type      VARCHAR(50),
  descri    VARCHAR(500),
  guid      VARCHAR(64),
  parent_id INT,
  unit_id   INT,
  unit_name VARCHAR(200)
);

DROP TABLE IF EXISTS mv_flow;
CREATE TABLE mv_flow (
  flow_id         INT NOT NULL PRIMARY KEY,
  name            VARCHAR(200),
  descri          VARCHAR(500),
  creator         VARCHAR(100),
  creator_id      INT,
  create_time     DATETIME,
  folder_id       INT,
  edit_version_id INT,
  pub_version_id  INT,
  guid            VARCHAR(64),
  org_id          INT,
  org_name        VARCHAR(200)
);

DROP TABLE IF EXISTS mv_proc_info;
CREATE TABLE mv_proc_info (
  proc_id                   INT NOT NULL PRIMARY KEY,
  flow_id                   INT,
  version                   VARCHAR(50),
  status                    SMALLINT,
  creator                   VARCHAR(100),
  creator_id                INT,
  editor                    VARCHAR(100),
  edit_time                 DATETIME,
  create_time               DATETIME,
  default_start_activity_id INT,
  org_id                    INT,
  org_name                  VARCHAR(200)
);

DROP TABLE IF EXISTS mv_activity;
CREATE TABLE mv_activity (
  act_id           INT NOT NULL PRIMARY KEY,
  proc_id          INT,
  name             VARCHAR(200),
  descri           VARCHAR(500),
  type             SMALLINT,
  count_limit      SMALLINT,
  ext_jsp          VARCHAR(500),
  filter           VARCHAR(500),
  first_app        TEXT,
  finish_app       TEXT,
  human_count      INT,
  limit_status     SMALLINT,
  `percent`        INT,
  priority         SMALLINT,
  subflow_id       INT,
  transition_limit SMALLINT,
  x                INT,
  y                INT,
  ext1             VARCHAR(500),
  ext2             VARCHAR(500),
  ext3             VARCHAR(500),
  ext_count1       INT            -- ActivityVO.extCount1: wait-for-callback of an automatic activity
);

DROP TABLE IF EXISTS mv_transition;
CREATE TABLE mv_transition (
  tra_id      INT NOT NULL PRIMARY KEY,
  proc_id     INT,
  name        VARCHAR(200),
  descri      VARCHAR(500),
  tran_desc   VARCHAR(500),
  `condition` TEXT,
  points      TEXT,
  from_act_id INT,
  to_act_id   INT,
  filter      SMALLINT,
  from_flag   SMALLINT,
  to_flag     SMALLINT,
  priority    SMALLINT
);

DROP TABLE IF EXISTS mv_participant;
CREATE TABLE mv_participant (
  part_id     INT NOT NULL PRIMARY KEY,
  act_id      INT,
  name        VARCHAR(200),
  object_id   INT,
  object_type SMALLINT
);

DROP TABLE IF EXISTS mv_special_route;
CREATE TABLE mv_special_route (
  route_id           INT NOT NULL PRIMARY KEY,
  workitem_id        INT,
  target_activity_id INT,
  optional           SMALLINT
);

DROP TABLE IF EXISTS mv_usual_target;
CREATE TABLE mv_usual_target (
  usual_target_id   INT NOT NULL PRIMARY KEY,
  form_id           INT,
  user_id           INT,
  src_act_id        INT,
  dest_act_id       INT,
  use_count         INT,
  participant_ids   VARCHAR(2000),
  participant_names VARCHAR(4000)
);

DROP TABLE IF EXISTS mv_timelimit;
CREATE TABLE mv_timelimit (
  timelimit_id         INT NOT NULL PRIMARY KEY,
  object_type          SMALLINT,
  object_id            INT,
  object_act_id        INT,
  deadline_type        SMALLINT,
  deadline_interval    INT,
  deadline_date        DATETIME,
  deadline_application VARCHAR(200),
  urgency_type         SMALLINT,
  urgency_interval     INT,
  urgency_date         DATETIME,
  urgency_application  VARCHAR(200),
  urger                VARCHAR(500),
  remind_user          VARCHAR(500),
  remind_title         VARCHAR(500),
  remind_content       TEXT
);

DROP TABLE IF EXISTS mv_delegate;
CREATE TABLE mv_delegate (
  delegate_id   INT NOT NULL PRIMARY KEY,
  name          VARCHAR(200),
  applicable    SMALLINT,
  start_time    DATETIME,
  end_time      DATETIME,
  delegatee_id  INT,
  delegatee     VARCHAR(100),
  delegant_id   INT,
  delegant      VARCHAR(100),
  object_type   SMALLINT,
  object_id     INT,
  object_act_id INT
);

DROP TABLE IF EXISTS mv_external_program;
CREATE TABLE mv_external_program (
  id                INT NOT NULL PRIMARY KEY,
  name              VARCHAR(200),
  plugin_class_name VARCHAR(500),
  app_folder_id     INT
);

DROP TABLE IF EXISTS mv_program_property;
CREATE TABLE mv_program_property (
  id     INT NOT NULL PRIMARY KEY,
  name   VARCHAR(200),
  value  VARCHAR(2000),
  app_id INT NULL
);

-- ---------------------------------------------------------------- forms
DROP TABLE IF EXISTS mv_formset;
CREATE TABLE mv_formset (
  formset_id          INT NOT NULL PRIMARY KEY,
  name                VARCHAR(200),
  descri              VARCHAR(500),
  creator             VARCHAR(100),
  creator_id          INT,
  create_time         DATETIME,
  folder_id           INT,
  edit_version_id     INT,
  pub_version_id      INT,
  guid                VARCHAR(64),
  dataprocessor_class VARCHAR(500),
  save_entry          VARCHAR(500),
  org_id              INT,
  org_name            VARCHAR(200)
);

DROP TABLE IF EXISTS mv_form;
CREATE TABLE mv_form (
  form_id     INT NOT NULL PRIMARY KEY,
  formset_id  INT,
  procinfo_id INT,
  status      SMALLINT,
  name        VARCHAR(200),
  descri      VARCHAR(500),
  text_mode   VARCHAR(50),
  creator     VARCHAR(100),   -- FormVO: creator, creator_id, create_time, edit_time, att_names, dataprocessor_class
  creator_id  INT,
  create_time DATETIME,
  edit_time   DATETIME,
  att_names   TEXT,
  dataprocessor_class VARCHAR(500)
);

DROP TABLE IF EXISTS mv_subform;
CREATE TABLE mv_subform (
  subform_id            INT NOT NULL PRIMARY KEY,
  form_id               INT,
  name                  VARCHAR(200),
  en_name               VARCHAR(200),
  url                   VARCHAR(500),
  params                VARCHAR(1000),
  content_path          VARCHAR(500),
  orientation           VARCHAR(50),
  is_show_text          SMALLINT,
  gutter                VARCHAR(50),
  gutter_type           VARCHAR(50),
  page_width            VARCHAR(50),
  page_height           VARCHAR(50),
  page_imageable_x      VARCHAR(50),
  page_imageable_y      VARCHAR(50),
  page_imageable_width  VARCHAR(50),
  page_imageable_height VARCHAR(50)
);

DROP TABLE IF EXISTS mv_form_object;
CREATE TABLE mv_form_object (
  object_id         INT NOT NULL PRIMARY KEY,
  subform_id        INT,
  name              VARCHAR(200),
  `desc`            VARCHAR(500),
  front_color       VARCHAR(50),
  bgcolor           VARCHAR(50),
  font              VARCHAR(200),
  `top`             INT,
  `left`            INT,
  width             INT,
  height            INT,
  align             VARCHAR(50),
  tip               VARCHAR(500),
  transparence      SMALLINT,
  type              SMALLINT,
  att1              VARCHAR(500),
  att2              VARCHAR(500),
  att3              VARCHAR(500),
  att4              VARCHAR(500),
  att5              VARCHAR(500),
  att6              VARCHAR(500),
  att7              VARCHAR(500),
  att8              VARCHAR(500),
  att9              VARCHAR(500),
  att10             VARCHAR(500),
  att11             VARCHAR(500),
  att12             VARCHAR(500),
  att13             VARCHAR(500),
  att14             VARCHAR(500),
  att15             VARCHAR(500),
  att16             VARCHAR(500),
  att17             VARCHAR(500),
  att18             VARCHAR(500),
  att19             VARCHAR(500),
  att20             VARCHAR(500),
  att21             VARCHAR(500),
  tabIndex          INT,
  binding_data_name VARCHAR(200),
  data_app          TEXT,
  default_value     VARCHAR(2000),
  z_index           SMALLINT,
  is_null           SMALLINT,
  max_length        SMALLINT
) ;

DROP TABLE IF EXISTS mv_form_data;
CREATE TABLE mv_form_data (
  form_data_id INT NOT NULL PRIMARY KEY,
  form_id      INT,
  name         VARCHAR(200),
  type         SMALLINT
);

DROP TABLE IF EXISTS mv_doc_attributes;
CREATE TABLE mv_doc_attributes (
  attribute_id             INT NOT NULL PRIMARY KEY,
  object_id                INT,
  act_id                   INT,
  red_head                 SMALLINT,
  doc_right                SMALLINT,
  att_right                SMALLINT,
  pigeonhole               SMALLINT,
  role_controller_object_id INT,
  lockable                 SMALLINT,
  activity_doctype         SMALLINT,
  pass_around              SMALLINT,
  object_type              SMALLINT,
  pdaenable                SMALLINT
);

DROP TABLE IF EXISTS mv_form_right;
CREATE TABLE mv_form_right (
  form_right_id INT NOT NULL PRIMARY KEY,
  form_id       INT,
  attribute_id  INT,
  `right`       SMALLINT,
  name          VARCHAR(200)
);

DROP TABLE IF EXISTS mv_object_right;
CREATE TABLE mv_object_right (
  object_right_id INT NOT NULL PRIMARY KEY,
  attribute_id    INT,
  object_id       INT,
  `right`         SMALLINT,
  name            VARCHAR(200),
  printable       SMALLINT
);

DROP TABLE IF EXISTS mv_object_pda_right;
CREATE TABLE mv_object_pda_right (
  object_pda_right_id INT NOT NULL PRIMARY KEY,
  attribute_id        INT,
  object_id           INT,
  `right`             SMALLINT,
  name                VARCHAR(200),
  displayseq          INT
);

DROP TABLE IF EXISTS mv_doctransfer_base;
CREATE TABLE mv_doctransfer_base (
  base_id        INT NOT NULL PRIMARY KEY,
  name           VARCHAR(200),
  ori_formset_id INT,
  aim_formset_id INT,
  control        SMALLINT
);

DROP TABLE IF EXISTS mv_doctransfer_map;
CREATE TABLE mv_doctransfer_map (
  map_id        INT NOT NULL PRIMARY KEY,
  base_id       INT,
  ori_data_name VARCHAR(200),
  aim_data_name VARCHAR(200),
  map_control   SMALLINT,
  file_control  SMALLINT
);

DROP TABLE IF EXISTS mv_datatran_main;
CREATE TABLE mv_datatran_main (
  main_id       INT NOT NULL PRIMARY KEY,
  mapping_name  VARCHAR(200),
  ori_object_id INT,
  aim_object_id INT,
  control       SMALLINT,
  transfer_type INT
);

DROP TABLE IF EXISTS mv_datatran_detail;
CREATE TABLE mv_datatran_detail (
  detail_id     INT NOT NULL PRIMARY KEY,
  main_id       INT,
  ori_data_name VARCHAR(200),
  aim_data_name VARCHAR(200),
  map_control   SMALLINT,
  file_control  SMALLINT
);

DROP TABLE IF EXISTS mv_datatran_workitem_rela;
CREATE TABLE mv_datatran_workitem_rela (
  id                 INT NOT NULL PRIMARY KEY,
  source_workitem_id INT,
  source_inst_id     INT,
  sourct_inst_type   INT,
  target_workitem_id INT,
  target_inst_id     INT,
  target_inst_type   INT,
  flow_id            INT,
  formset_id         INT
);

DROP TABLE IF EXISTS mv_form_file;
CREATE TABLE mv_form_file (
  file_id      INT NOT NULL PRIMARY KEY,
  file_name    VARCHAR(500),
  content_type VARCHAR(200),
  object_id    INT,
  object_type  SMALLINT,
  uploader     VARCHAR(100),
  uploader_id  INT,
  upload_time  DATETIME,
  version      INT,
  real_path    VARCHAR(1000),
  guid         VARCHAR(64),
  title        VARCHAR(500),
  passkey      VARCHAR(200),
  encrypt_type SMALLINT
);

-- ---------------------------------------------------------------- instances
DROP TABLE IF EXISTS mv_formset_inst;
CREATE TABLE mv_formset_inst (
  formset_inst_id   INT NOT NULL PRIMARY KEY,
  guid              VARCHAR(64),
  formset_guid      VARCHAR(64),
  sys_type          SMALLINT,
  creator_dept      VARCHAR(200),
  creator_dept_id   INT,
  creator_unit      VARCHAR(200),
  creator_unit_id   INT,
  proc_id           INT,
  form_id           INT,
  folder_id         INT,
  folder_name       VARCHAR(200),
  formset_id        INT,
  formset_name      VARCHAR(200),
  status            SMALLINT,
  name              VARCHAR(1000),
  create_time       DATETIME,
  creator           VARCHAR(100),
  creator_id        INT,
  text_mode         VARCHAR(50),
  locker_id         INT,
  locker            VARCHAR(100),
  lock_time         DATETIME,
  locking_activity  VARCHAR(200),
  to_pigeonhole     SMALLINT,
  to_repository     SMALLINT,
  ext1  VARCHAR(255), ext2  VARCHAR(255), ext3  VARCHAR(255), ext4  VARCHAR(255),
  ext5  VARCHAR(255), ext6  VARCHAR(255), ext7  VARCHAR(255), ext8  VARCHAR(255),
  ext9  VARCHAR(255), ext10 VARCHAR(255), ext11 VARCHAR(255), ext12 VARCHAR(255),
  ext13 VARCHAR(255), ext14 VARCHAR(255), ext15 VARCHAR(255), ext16 VARCHAR(255),
  ext17 VARCHAR(255), ext18 VARCHAR(255), ext19 VARCHAR(255), ext20 VARCHAR(255),
  ext21 VARCHAR(255), ext22 VARCHAR(255),
  ext23 INT, ext24 INT, ext25 INT, ext26 INT,
  ext27 DATETIME, ext28 DATETIME, ext29 DATETIME, ext30 DATETIME,
  secret_level      INT,
  secret_level_name VARCHAR(100),
  signature         VARCHAR(1000)
) ;

DROP TABLE IF EXISTS mv_flow_inst;
CREATE TABLE mv_flow_inst (
  flow_inst_id    INT NOT NULL PRIMARY KEY,
  flow_id         INT,
  guid            VARCHAR(64),
  creator_dept    VARCHAR(200),
  creator_dept_id INT,
  creator_unit    VARCHAR(200),
  creator_unit_id INT,
  proc_id         INT,
  folder_id       INT,
  folder_name     VARCHAR(200),
  status          SMALLINT,
  name            VARCHAR(1000),
  create_time     DATETIME,
  creator         VARCHAR(100),
  creator_id      INT,
  locker_id       INT,
  locker          VARCHAR(100),
  lock_time       DATETIME
);

DROP TABLE IF EXISTS mv_workitem;
CREATE TABLE mv_workitem (
  workitem_id      INT NOT NULL PRIMARY KEY,
  formset_inst_id  INT,
  flow_inst_id     INT,
  name             VARCHAR(1000),
  act_id           INT,
  activity_type    SMALLINT,
  app_type_name    VARCHAR(200),
  complete_time    DATETIME,
  delegant         VARCHAR(100),
  delegant_id      INT,
  expire_date      DATETIME,
  job_name         VARCHAR(200),
  open_time        DATETIME,
  receiver         VARCHAR(100),
  receiver_dept    VARCHAR(200),
  receiver_dept_id INT,
  receiver_id      INT,
  receive_time     DATETIME(3),
  save_time        DATETIME,
  sender           VARCHAR(100),
  sender_id        INT,
  status           SMALLINT,
  urge_date        DATETIME,
  urgent_status    VARCHAR(50),
  dest             VARCHAR(1000),
  parent_act_id    INT,
  src_activity_id  INT,
  src_workitem_id  INT,
  formset_id       INT,
  flow_id          INT,
  work_type        SMALLINT,
  notice_flag      VARCHAR(50),
  KEY ix_workitem_receiver (receiver_id, status),
  KEY ix_workitem_formset_inst (formset_inst_id)
);

-- to-do work items (missive/queryAssignment.independantTodo=true): same columns as mv_workitem
DROP TABLE IF EXISTS mv_workitem_new;
CREATE TABLE mv_workitem_new LIKE mv_workitem;

DROP TABLE IF EXISTS mv_workitem_group;
CREATE TABLE mv_workitem_group (
  workitem_id     INT NOT NULL,
  user_id         INT NOT NULL,
  group_org_id    INT,
  formset_inst_id INT,
  flow_inst_id    INT,
  delegant_id     INT,
  formset_id      INT,
  flow_id         INT,
  PRIMARY KEY (workitem_id, user_id)
);

DROP VIEW IF EXISTS mv_assignment;
CREATE VIEW mv_assignment AS
  SELECT w.*, i.folder_name, i.formset_name, i.create_time AS inst_create_time,
         i.creator AS inst_creator, i.name AS inst_name, i.status AS inst_status
    FROM mv_workitem w JOIN mv_formset_inst i ON i.formset_inst_id = w.formset_inst_id;

DROP TABLE IF EXISTS mv_opinion_inst;
CREATE TABLE mv_opinion_inst (
  opinion_inst_id   INT NOT NULL PRIMARY KEY,
  formset_inst_id   INT,
  workitem_id       INT,
  activity_id       INT,
  activity_name     VARCHAR(200),
  binding_data_name VARCHAR(200),
  content           TEXT,
  editor            VARCHAR(100),
  editor_id         INT,
  editor_dept       VARCHAR(200),
  editor_dept_id    INT,
  edit_time         DATETIME,
  form_object_id    INT,
  opinion_type      SMALLINT,
  leader_id         INT,
  leader            VARCHAR(100),
  leader_dept_id    INT,
  leader_dept       VARCHAR(200),
  leader_edit_dt    DATETIME,
  guid              VARCHAR(64)
);

DROP TABLE IF EXISTS mv_data_history;
CREATE TABLE mv_data_history (
  data_history_id   INT NOT NULL PRIMARY KEY,
  form_data_inst_id INT,
  workitem_id       INT,
  activity_id       INT,
  activity_name     VARCHAR(200),
  binding_data_name VARCHAR(200),
  content           TEXT,
  edit_time         DATETIME,
  editor            VARCHAR(100),
  form_object_id    INT,
  status            SMALLINT,
  username          VARCHAR(100)
);

DROP TABLE IF EXISTS mv_form_data_inst;
CREATE TABLE mv_form_data_inst (
  form_data_inst_id INT NOT NULL PRIMARY KEY,
  formset_inst_id   INT,
  type              SMALLINT,
  name              VARCHAR(200),
  descri            VARCHAR(500),
  value             TEXT,
  guid              VARCHAR(64),
  ext1              VARCHAR(255),
  ext2              INT,
  ext3              SMALLINT,
  ext4              DATETIME,
  ext5              VARCHAR(255)
);

DROP TABLE IF EXISTS mv_work_log;
CREATE TABLE mv_work_log (
  log_id         INT NOT NULL PRIMARY KEY,
  formsetinst_id INT,
  workitem_id    INT,
  op_type        INT,
  user_id        INT,
  user_name      VARCHAR(100),
  title          VARCHAR(1000),
  content        TEXT,
  info1          VARCHAR(1000),
  info2          VARCHAR(1000),
  create_dt      DATETIME,
  strip          VARCHAR(64)
);

DROP TABLE IF EXISTS oa_special_attach;
CREATE TABLE oa_special_attach (
  id          INT NOT NULL PRIMARY KEY,
  src_inst_id INT,
  tar_inst_id INT,
  att_file_id INT
);

-- ---------------------------------------------------------------- administration (MissiveAdminDAO)
DROP TABLE IF EXISTS mv_keyword;
CREATE TABLE mv_keyword (
  keyword_id INT NOT NULL PRIMARY KEY,
  parent_id  INT,
  store_id   INT,
  order_id   INT,
  type       SMALLINT,
  name       VARCHAR(200),
  content    TEXT
);

DROP TABLE IF EXISTS mv_keyword_store;
CREATE TABLE mv_keyword_store (
  store_id INT NOT NULL PRIMARY KEY,
  name     VARCHAR(200),
  descri   VARCHAR(500)
);

DROP TABLE IF EXISTS mv_org_book;
CREATE TABLE mv_org_book (
  org_book_id INT NOT NULL PRIMARY KEY,
  name        VARCHAR(200),
  en_name     VARCHAR(200),
  descri      VARCHAR(500),
  org_id      INT,
  org_type    VARCHAR(50),
  priority    INT,
  address     VARCHAR(500),
  fax_code    VARCHAR(50),
  link_man    VARCHAR(100),
  postalcode  VARCHAR(20),
  phone_num   VARCHAR(50)
);

DROP TABLE IF EXISTS mv_doc_serial;
CREATE TABLE mv_doc_serial (
  serial_id       INT NOT NULL PRIMARY KEY,
  name            VARCHAR(200),
  descri          VARCHAR(500),
  length          SMALLINT,
  patch_num_flag  SMALLINT,
  patch_zero_flag SMALLINT,
  cur_value       INT,
  org_id          INT,
  doc_type        VARCHAR(50),
  reset_control   SMALLINT,
  priority        VARCHAR(50)
);

DROP TABLE IF EXISTS mv_doc_num;
CREATE TABLE mv_doc_num (
  id        INT NOT NULL PRIMARY KEY,
  serial_id INT,
  value     INT,
  type      SMALLINT
);

DROP TABLE IF EXISTS mv_stamp;
CREATE TABLE mv_stamp (
  stamp_id INT NOT NULL PRIMARY KEY,
  name     VARCHAR(200),
  account  VARCHAR(100),
  filepath VARCHAR(500),
  priority VARCHAR(50)
);

DROP TABLE IF EXISTS mv_template;
CREATE TABLE mv_template (
  template_id INT NOT NULL PRIMARY KEY,
  name        VARCHAR(200),
  filepath    VARCHAR(500),
  org_id      INT,
  formset_id  INT,
  use_flag    SMALLINT
);

DROP TABLE IF EXISTS mv_opinion;
CREATE TABLE mv_opinion (
  opinion_id INT NOT NULL PRIMARY KEY,
  account    VARCHAR(100),
  control    SMALLINT,
  content    TEXT,
  priority   VARCHAR(50)
);

DROP TABLE IF EXISTS mv_option_list;
CREATE TABLE mv_option_list (
  option_id INT NOT NULL PRIMARY KEY,
  name      VARCHAR(200),
  type      VARCHAR(50),
  dic_code  VARCHAR(100),
  content   TEXT,
  content2  VARCHAR(1000),
  content3  VARCHAR(1000),
  content4  VARCHAR(1000),
  code2     VARCHAR(100),
  code3     VARCHAR(100),
  code4     VARCHAR(100),
  pid       VARCHAR(100),
  remark    VARCHAR(500),
  ext1      VARCHAR(500),
  ext2      INT,
  tree_id   INT,
  `rank`    INT,
  order_num INT
);

DROP TABLE IF EXISTS mv_opinion_tree;
CREATE TABLE mv_opinion_tree (
  id     INT NOT NULL PRIMARY KEY,
  p_id   INT,
  p_name VARCHAR(200)
);

DROP TABLE IF EXISTS mv_ui_configure;
CREATE TABLE mv_ui_configure (
  ui_id              INT NOT NULL PRIMARY KEY,
  formset_id         INT,
  name               VARCHAR(200),
  title              VARCHAR(200),
  description        VARCHAR(500),
  parentid           VARCHAR(50),
  priority           VARCHAR(50),
  url                VARCHAR(500),
  param              VARCHAR(1000),
  img_url            VARCHAR(500),
  appendicular_info1 VARCHAR(1000),
  appendicular_info2 VARCHAR(1000)
);

DROP TABLE IF EXISTS mv_resource_accessright;
CREATE TABLE mv_resource_accessright (
  sysid        INT NOT NULL PRIMARY KEY,
  resid        INT,
  restype      SMALLINT,
  resguid      VARCHAR(64),
  righttype    SMALLINT,
  consumer     VARCHAR(200),
  consumerid   INT,
  consumertype SMALLINT,
  startdt      DATETIME,
  enddt        DATETIME,
  ext1         VARCHAR(500),
  ext2         VARCHAR(500),
  ext3         INT,
  ext4         DATETIME
);

-- ---------------------------------------------------------------- WPS cloud link
DROP TABLE IF EXISTS mv_docinst_wpsfolder;
CREATE TABLE mv_docinst_wpsfolder (
  id              INT NOT NULL PRIMARY KEY,
  formset_inst_id INT,
  folder_id       VARCHAR(100)
);

DROP TABLE IF EXISTS mv_wps_blfile;
CREATE TABLE mv_wps_blfile (
  id        INT NOT NULL PRIMARY KEY,
  inst_id   INT,
  user_id   INT,
  file_type VARCHAR(50),
  ori_id    INT,
  new_id    VARCHAR(100),
  status    INT
);

DROP TABLE IF EXISTS mv_wps_modified_file;
CREATE TABLE mv_wps_modified_file (
  id             INT NOT NULL PRIMARY KEY,
  remote_file_id VARCHAR(100),
  last_modified  TIMESTAMP NULL
);

DROP TABLE IF EXISTS mv_wps_subscription;
CREATE TABLE mv_wps_subscription (
  id              INT NOT NULL PRIMARY KEY,
  folder_id       VARCHAR(100),
  subscription_id VARCHAR(100),
  events          INT,
  expiration      TIMESTAMP NULL
);

-- tables of neighbouring systems the code reads
DROP TABLE IF EXISTS t_sf_file;
CREATE TABLE t_sf_file (
  file_id   INT NOT NULL PRIMARY KEY,
  file_name VARCHAR(500),
  file_path VARCHAR(1000)
);

DROP TABLE IF EXISTS T_Shou_Wen_Proxy;
CREATE TABLE T_Shou_Wen_Proxy (
  docinstid INT,
  ownerid   INT
);

-- ---------------------------------------------------------------- users and organisations
DROP TABLE IF EXISTS um_common;
CREATE TABLE um_common (
  id          INT NOT NULL PRIMARY KEY,
  name        VARCHAR(200),
  options     SMALLINT,
  pid         INT,
  description VARCHAR(500),
  priority    VARCHAR(50) DEFAULT '100000',
  symbol      VARCHAR(200)
);

DROP TABLE IF EXISTS um_organization;
CREATE TABLE um_organization (
  id             INT NOT NULL PRIMARY KEY,
  isDept         SMALLINT,
  phone          VARCHAR(50),
  fax            VARCHAR(50),
  linkman        VARCHAR(100),
  link_email     VARCHAR(200),
  official_level INT,
  leader         INT,
  other_leader   VARCHAR(500)
);

DROP TABLE IF EXISTS um_group;
CREATE TABLE um_group (
  id      INT NOT NULL PRIMARY KEY,
  type    INT,
  user_id INT,
  leader  INT
);

-- the all-staff group (type 2) that UserService.addUserToSpecialGroup puts every new user in;
-- the counter of KeyGenerator's "common" series starts past its id
INSERT INTO um_common (id, name, options, pid) VALUES (1, '全体人员', 1, 0);
INSERT INTO um_group (id, type, user_id, leader) VALUES (1, 2, 0, 0);
INSERT INTO mv_sequence (seq_name, seq_value) VALUES ('common', 1);

DROP TABLE IF EXISTS um_user;
CREATE TABLE um_user (
  id                 INT NOT NULL PRIMARY KEY,
  account            VARCHAR(100),
  password           VARCHAR(200),
  status             INT,
  nickname           VARCHAR(100),
  phone              VARCHAR(50),
  mobile             VARCHAR(50),
  email              VARCHAR(200),
  fax                VARCHAR(50),
  gender             INT,
  birthday           DATETIME,
  identity_num       VARCHAR(50),
  certificate        VARCHAR(200),
  degree_level       INT,
  educate_experience VARCHAR(1000),
  graduate_school    VARCHAR(200),
  interest           VARCHAR(500),
  login_mode         INT,
  nation             VARCHAR(50),
  native_place       VARCHAR(200),
  pwd_err_lock       INT,
  pwd_err_num        INT,
  pwd_limit_date     DATETIME,
  account_lmt_date   DATETIME,
  change_date        DATETIME,
  signature          VARCHAR(500),
  style              VARCHAR(100),
  url                VARCHAR(500),
  work_experience    VARCHAR(1000),
  UNIQUE KEY ux_user_account (account)
);

DROP TABLE IF EXISTS um_group_user;
CREATE TABLE um_group_user (
  group_id INT NOT NULL,
  user_id  INT NOT NULL,
  priority INT,
  PRIMARY KEY (group_id, user_id)
);

DROP TABLE IF EXISTS um_org_user;
CREATE TABLE um_org_user (
  org_id   INT NOT NULL,
  user_id  INT NOT NULL,
  priority INT,
  isMain   SMALLINT,
  PRIMARY KEY (org_id, user_id)
);

DROP TABLE IF EXISTS um_org_admin;
CREATE TABLE um_org_admin (
  org_id  INT NOT NULL,
  user_id INT NOT NULL,
  PRIMARY KEY (org_id, user_id)
);

DROP TABLE IF EXISTS um_leader;
CREATE TABLE um_leader (
  lead_id     INT NOT NULL PRIMARY KEY,
  inferior_id VARCHAR(2000),
  dept_id     VARCHAR(2000)
);

DROP TABLE IF EXISTS um_secretary;
CREATE TABLE um_secretary (
  lead_id      INT NOT NULL,
  secretary_id INT NOT NULL,
  PRIMARY KEY (lead_id, secretary_id)
);

DROP TABLE IF EXISTS um_group_model;
CREATE TABLE um_group_model (
  id          INT NOT NULL PRIMARY KEY,
  name        VARCHAR(200),
  description VARCHAR(500)
);

DROP TABLE IF EXISTS um_official_level;
CREATE TABLE um_official_level (
  id          INT NOT NULL PRIMARY KEY,
  name        VARCHAR(200),
  description VARCHAR(500),
  status      SMALLINT
);

DROP TABLE IF EXISTS um_transfer;
CREATE TABLE um_transfer (
  word   VARCHAR(10) NOT NULL PRIMARY KEY,
  pinyin VARCHAR(50)
);

DROP TABLE IF EXISTS ipbind;
CREATE TABLE ipbind (
  userid INT NOT NULL,
  ip     VARCHAR(64)
);

SET FOREIGN_KEY_CHECKS = 1;
